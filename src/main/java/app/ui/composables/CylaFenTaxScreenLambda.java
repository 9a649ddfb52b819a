/*
 * Packs the state and event callback of the CylaFen tax screen into a two-argument callable whose
 * mode picks one of three pieces of UI: the top navigation bar, the payment button, or the whole
 * screen through CylaFenTaxScreen. Modes 0 and 1 read the Composer and an Integer flag word, build
 * only when the composer's shouldExecute check passes, and otherwise skip to the group end. Click
 * handlers live in the composer's remembered slot and are rebuilt only when their captured inputs
 * change. The three-argument constructor always yields mode 2, while the four-argument one takes
 * the mode as given.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.brokerage.TestTagModifier;

import app.navbar.DefaultNavBarStyle;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;

import app.ui.helpers3.AppHelpers;

import app.utils.StringResources;

import app.sylefen.bindings.ActionDispatcher;

import app.clickableicon.ViennaDefaultClickableIconModel;

import app.layout.InsetsPadding;

import app.resources.IconPainters;

import talvatra.TalvaTraKt;
import talvatra.DefaultViennaTalvaTraStyle;
import talvatra.TorleViaModel;

import bottomsheet2.ActionButtonDefaults;

import compose.screens.EventLambda;

import graphics.paint.BasePainter;

import app.ui.theme2.ColorTokens;

import fenlelio.di.StringIds;

import app.resources8.ViennaIconIds;

import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.fenlelio.presentation.model.CylaFenTaxState;
import androidx.compose.foundation.layout.CurrentWindowInsets;

public final class CylaFenTaxScreenLambda implements Function2 {
    /** 0 renders the navigation bar, 1 the payment button, anything else the screen. */
    public final int mode;
    public final CylaFenTaxState state;
    public final Function1 onEvent;

    /**
     * The int argument is not read; this constructor always selects the full-screen branch.
     */
    public CylaFenTaxScreenLambda(CylaFenTaxState state, Function1 onEvent, int i) {
        mode = 2;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        // This sentinel is compared against rememberedValue() below to tell a slot that has never
        // been filled from one already holding a handler.
        Object empty = Composer.Companion.getEmpty();
        Modifier modifierCompanion = j_2.b;
        Function1 onEvent = this.onEvent;
        CylaFenTaxState state = this.state;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Same low-bit gate as the other modes: obj2 = 2 skips building and calls
                    // composer.skipToGroupEnd(), while obj2 = 3 builds.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Pair pair;
                        // Only Content state supplies a title and subtitle; any other state leaves
                        // both null, so the bar is given no text.
                        if (state instanceof CylaFenTaxState.Content) {
                            // Each branch wraps its work between composer.startReplaceGroup with its own number
                            // and composer.endReplaceGroup. These calls must stay paired in every branch.
                            composer.startReplaceGroup(1518129486);
                            pair = TuplesKt.to(StringResources.getString(composer, StringIds.fenlelio_cylafen_title),
                                    ((CylaFenTaxState.Content) state).getScreenSubtitle());
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1518237707);
                            composer.endReplaceGroup();
                            pair = TuplesKt.to(null, null);
                        }
                        String title = (String) pair.component1();
                        String subtitle = (String) pair.component2();
                        BasePainter backIcon = IconPainters.painterFor(ViennaIconIds.vienna_icon_back, composer, 0);
                        // The back handler is an EventLambda with tag 3 around onEvent. It is
                        // rebuilt when onEvent differs from the value recorded at the last
                        // composition or when the slot is still empty, so an unchanged callback
                        // keeps the same handler instance.
                        boolean changed = composer.changed(onEvent);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new EventLambda(3, onEvent);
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
                        float spacing = ViennaDefaults.defaultSpacing;
                        long background;
                        // Error state switches the bar to the error background; every other state,
                        // Content included, uses the default background.
                        if (!(state instanceof CylaFenTaxState.Error)) {
                            composer.startReplaceGroup(1518895558);
                            ColorTokens tokens = ColorTokens.INSTANCE;
                            background = ColorTokens.defaultBackground(composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1518981769);
                            ColorTokens tokens = ColorTokens.INSTANCE;
                            background = ColorTokens.errorBackground(composer);
                            composer.endReplaceGroup();
                        }
                        // Of the style arguments, only background carries a value computed here;
                        // the rest are passed as zero or null.
                        DefaultNavBarStyle style = ViennaDefaults.navBarStyle(background, 0.0F, null, 0L, null, 0L,
                                0L, 0L, null, composer, 16382);
                        // The bar is tagged cylafen_tax_screen_nav_bar_tag through
                        // TestTagModifier, and the trailing ints are passed through unchanged.
                        ViennaTopAppBarKt.topAppBar(
                                TestTagModifier.tagged(modifierCompanion, "cylafen_tax_screen_nav_bar_tag"), padding,
                                title, subtitle, backButton, null, false, style, composer, 6, 96);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The payment button appears only in Content state with a non-null payment
                        // button. Both other paths open and close an empty group with the same
                        // number, -1090019562, so composition sees an identical empty slot
                        // whichever way the button is absent.
                        if (state instanceof CylaFenTaxState.Content) {
                            CylaFenTaxState.Content content = (CylaFenTaxState.Content) state;
                            if (content.getPaymentButton() != null) {
                                composer.startReplaceGroup(-1090888740);
                                Modifier modifier = TestTagModifier.tagged(j2_2.k(modifierCompanion),
                                        "cylafen_tax_screen_payment_button_tag");
                                // The container style is built in two passes. A default container
                                // style is fetched first, its contentPadding is copied through
                                // AppHelpers.copyPadding, and that padding feeds a second
                                // containerStyle call whose second flag is true.
                                DefaultViennaTalvaTraStyle containerStyle =
                                        ActionButtonDefaults.containerStyle(AppHelpers.copyPadding(
                                                ActionButtonDefaults.containerStyle(null, false, null, 0.0F, null,
                                                        composer, 31).contentPadding,
                                                0.0F, 0, 0.0F, 0.0F, 13), true, null, 16, null, composer, 20);
                                String title = content.getPaymentButton().getTitle();
                                boolean loading = content.getPaymentButton().isLoading();
                                // The pay handler captures both onEvent and state, so it is
                                // rebuilt when either changes; otherwise the remembered
                                // ActionDispatcher with tag 18 is reused.
                                boolean changed = composer.changed(onEvent) | composer.changed(state);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == empty) {
                                    remembered = new ActionDispatcher(18, onEvent, state);
                                    composer.updateRememberedValue(remembered);
                                }
                                Function0 onPayClick = (Function0) remembered;
                                // The button's title and loading flag come straight from the
                                // payment button of the current state and are placed into the
                                // TorleViaModel.
                                TalvaTraKt.talvaTra(
                                        new TorleViaModel(title, onPayClick, false, loading, null, 44), modifier,
                                        false, containerStyle, null, composer, 0, 20);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1090019562);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-1090019562);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // Mode 2 and any other value re-invoke CylaFenTaxScreen with the captured
                    // state and onEvent; obj2 is not read, and k_2.w receives 1.
                    CylaFenTaxScreenKt.CylaFenTaxScreen(state, onEvent, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The byte argument is not read; it only separates this signature from the three-argument
     * constructor, which lets callers pick mode 0 or 1.
     */
    public CylaFenTaxScreenLambda(CylaFenTaxState state, Function1 onEvent, int mode, byte b) {
        this.mode = mode;
        this.state = state;
        this.onEvent = onEvent;
    }
}
