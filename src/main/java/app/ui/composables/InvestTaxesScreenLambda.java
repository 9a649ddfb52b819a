/*
 * Packs the invest-taxes screen state and a back callback into a two-argument callable. The first
 * constructor yields mode 0, which builds a navigation bar with a title, a loading flag and a back
 * button. The second constructor yields mode 1, which re-invokes InvestTaxesContent. The
 * navigation-bar branch runs only when the Composer's shouldExecute check passes, and it keeps its
 * click handler in the composer's remembered slot.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import app.brokerage.TestTagModifier;

import app.navbar.NavBarLayouts;
import app.navbar.NavBarCollapsableText;
import app.navbar.TitleFirstTextContainer;

import androidx.compose.ui.text.AnnotatedString;

import app.clickableicon.ViennaDefaultClickableIconModel;

import app.layout.InsetsPadding;

import app.resources.IconPainters;

import compose.screens.EventLambda;

import graphics.paint.BasePainter;

import app.resources8.ViennaIconIds;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.fenlelio.presentation.model.InvestTaxesState;
import androidx.compose.foundation.layout.CurrentWindowInsets;

public final class InvestTaxesScreenLambda implements Function2 {
    /** 0 renders the navigation bar, 1 renders the screen content. */
    public final int mode;
    public final InvestTaxesState state;
    public final Function1 onBack;
    
    public InvestTaxesScreenLambda(InvestTaxesState state, Function1 onBack) {
        mode = 0;
        this.state = state;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Function1 onBack = this.onBack;
        InvestTaxesState state = this.state;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The low two bits of obj2 feed this check. For example, obj2 = 2 makes the
                    // second argument false and obj2 = 3 makes it true. When it fails,
                    // composer.skipToGroupEnd() runs and nothing is built.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Only Content state carries a title. For any other state, or for a
                        // Content whose title is null, the title falls back to an empty string, so
                        // AnnotatedString never receives null.
                        InvestTaxesState.Content content = state instanceof InvestTaxesState.Content
                                ? (InvestTaxesState.Content) state : null;
                        String title = content != null ? content.getTitle() : null;
                        AnnotatedString titleText = new AnnotatedString(title == null ? "" : title);
                        // The same AnnotatedString instance is passed as both constructor
                        // arguments of TitleFirstTextContainer.
                        TitleFirstTextContainer titleContainer = new TitleFirstTextContainer(titleText, titleText);
                        NavBarCollapsableText navBarTitle = new NavBarCollapsableText(titleContainer, null, null);
                        // Loading is the only state that sets the bar's loading flag; Content and
                        // every other state pass false.
                        boolean loading = state instanceof InvestTaxesState.Loading;
                        BasePainter backIcon = IconPainters.painterFor(ViennaIconIds.vienna_icon_back, composer, 0);
                        boolean changed = composer.changed(onBack);
                        Object remembered = composer.rememberedValue();
                        // A new EventLambda is built only when the onBack check is true or the
                        // stored value is Composer.Companion.getEmpty(). Otherwise the stored click handler is reused across
                        // recompositions.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // The EventLambda built with tag 1 is cast to Function0, giving the
                            // icon a no-argument click callback around onBack.
                            remembered = new EventLambda(1, onBack);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onBackClick = (Function0) remembered;
                        ViennaDefaultClickableIconModel backButton =
                                new ViennaDefaultClickableIconModel(null, null, onBackClick, backIcon);
                        WeakHashMap insetsCache = o3_2.w;
                        // Padding is taken from the current window's status-bar insets through
                        // InsetsPadding.paddingOf.
                        q1_2 padding = InsetsPadding.paddingOf(
                                CurrentWindowInsets.statusBars(composer), 16, composer);
                        // The bar is tagged invest_taxes_screen_nav_bar_tag through
                        // TestTagModifier. Every optional argument other than the title, padding,
                        // back button and loading flag is passed as null.
                        NavBarLayouts.navBar(navBarTitle, null,
                                TestTagModifier.tagged(j_2.b, "invest_taxes_screen_nav_bar_tag"), padding, null,
                                backButton, null, loading, null, null, composer, 432, 1712);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // obj2 is not read here; the content composable receives the captured state
                    // and onBack, with k_2.w applied to 1.
                    InvestTaxesScreen.InvestTaxesContent(state, onBack, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The int argument only distinguishes this overload; this constructor always selects mode 1.
     */
    public InvestTaxesScreenLambda(InvestTaxesState state, Function1 onBack, int i) {
        mode = 1;
        this.state = state;
        this.onBack = onBack;
    }
}
