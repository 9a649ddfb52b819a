/*
 * A composable lambda taking a Composer and an Integer flags value that plays one of three roles
 * chosen by variant. Variant 0 draws a nav bar showing the state's title, with a back icon that
 * sends ProductsEvent.BackClick. Variant 1 draws a tertiary-styled text button labelled with the
 * state's button title, which sends ProductsEvent.ButtonClick. Any other variant hands the state
 * and handler to ProductsScreen.content. Both drawing branches cache their EventDispatchCallback
 * in the composer's remembered slot and rebuild it only when the handler has changed or the slot
 * is still empty. The three-argument constructor always gives variant 2.
 */
package app.products.events;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.bundle.BundleFactory;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.insets.InsetsPadding;
import app.navbar.DefaultNavBarStyle;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaDefaults;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.theme2.ColorTokens;
import torlevia.TorleViaDefaults;
import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;
import bottomsheet2.ButtonDefaults;
import graphics.paint.BasePainter;
import app.resources8.ViennaIconIds;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.meldalia.presentation.model.products.ProductsState;
import androidx.compose.foundation.layout.CurrentWindowInsets;

public final class ProductsComposable implements Function2 {
    public final int variant;
    public final ProductsState state;
    public final Function1 onEvent;

    /**
     * The int argument is not read: variant is always 2 here, so invoke always takes the default
     * branch into ProductsScreen.content.
     */
    public ProductsComposable(ProductsState productsState, Function1 function1, int i) {
        this.variant = 2;
        this.state = productsState;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function1 function1 = this.onEvent;
        ProductsState state = this.state;
        // Stays 0 throughout. It is passed to painterFor and is also the variant of the back
        // callback, which therefore sends ProductsEvent.BackClick.
        int i = 0;
        // A remembered slot that was never written returns this marker, and comparing against it
        // is how both branches detect their first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Draws only when this check passes; otherwise the body is skipped and
                // composer.skipToGroupEnd() is called instead.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Both text arguments are built from the same state.getTitle() value.
                    NavBarCollapsableText titleText = new NavBarCollapsableText(new AnnotatedString(state.getTitle()), new AnnotatedString(state.getTitle()));
                    TitleFirstTextContainer content = new TitleFirstTextContainer(titleText, null, null);
                    BasePainter basePainter = BundleFactory.painterFor(ViennaIconIds.vienna_icon_back, composer, i);
                    // Without this check a recomposition would reuse a callback bound to an old
                    // handler. The check rebuilds the callback when the handler differs, and
                    // otherwise the icon keeps the same Function0 across recompositions.
                    boolean changed = composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new EventDispatchCallback(i, function1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Only the callback and the painter are supplied; the two leading arguments
                    // are null.
                    ViennaDefaultClickableIconModel leftSlot = new ViennaDefaultClickableIconModel(null, null, (Function0) rememberedValue, basePainter);
                    float f = ViennaDefaults.smallGap;
                    ColorTokens colorTokens = ColorTokens.instance;
                    DefaultNavBarStyle labelStyle = ViennaDefaults.createLabelStyle(ColorTokens.dynamicColorLowerG(composer), 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer, 16382);
                    WeakHashMap weakHashMap = o3_2.w;
                    // The padding is computed from CurrentWindowInsets.statusBars(composer), and
                    // the icon model goes in as the left slot.
                    NavBarLayouts.TextContainerNavBar(content, null, null, InsetsPadding.paddingOf(CurrentWindowInsets.statusBars(composer), 16, composer), null, leftSlot, null, false, labelStyle, null, composer, 48, 1460);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                // The skip rule is the same as in variant 0.
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    String buttonTitle = state.getButtonTitle();
                    // A null button title draws nothing. Both branches pair composer2.startReplaceGroup with
                    // composer2.endReplaceGroup under different keys, and that pairing must be kept.
                    if (buttonTitle == null) {
                        composer2.startReplaceGroup(-2126705870);
                        composer2.endReplaceGroup();
                        break;
                    } else {
                        composer2.startReplaceGroup(-2126705869);
                        // The button's modifier, built once for each composition of this branch.
                        Modifier fillWidth = j2_2.k(j_2.b);
                        boolean changed2 = composer2.changed(function1);
                        Object rememberedValue2 = composer2.rememberedValue();
                        // Same caching rule as the back icon. A changed handler or an empty slot
                        // yields a new variant-1 callback, and in every other case the stored one
                        // is reused.
                        if (changed2 || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new EventDispatchCallback(1, function1);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        // The button model pairs the title text with the cached callback, so a
                        // click sends ProductsEvent.ButtonClick through the current handler.
                        TalvaTraKt.TextTalvaTra(new TorleViaModel(buttonTitle, (Function0) rememberedValue2, false, false, null, 60), fillWidth, false, ButtonDefaults.containerStyle(null, false, null, 0.0f, TorleViaDefaults.tertiaryAppearance(null, 0L, composer2, 0, 7), composer2, 11), null, composer2, 0, 20);
                        composer2.endReplaceGroup();
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            // Reached for variant 2 from the three-argument constructor and for any other value
            // besides 0 and 1. Only the Composer argument is used, and the Integer flags are
            // ignored.
            default:
                Composer composer3 = (Composer) obj;
                ProductsScreen.content(state, function1, composer3, k_2.w(1));
                break;
        }
        // Every branch, including the skipped ones, returns Unit.
        return Unit.INSTANCE;
    }

    /**
     * The byte parameter is never read and only tells this overload apart, letting callers pick
     * variant 0, 1 or any other value.
     */
    public ProductsComposable(ProductsState productsState, Function1 function1, int i, byte b) {
        this.variant = i;
        this.state = productsState;
        this.onEvent = function1;
    }
}
