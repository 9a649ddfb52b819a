/*
 * Holds two strings and a Function1 event callback, and when invoked renders one of eight pieces
 * of content chosen by mode. Five of the branches simply forward the strings, the callback and a
 * flag value to another composable. Modes 2, 3 and 6 build their content inline, each wrapping the
 * callback in an object that is stored on the composer and rebuilt only when the callback, or for
 * mode 3 the subtitle, changes. The three-argument constructors differ only in parameter order,
 * and that order alone picks mode 6, 3 or 2.
 */
package selfemployed.ui;

import androidx.compose.foundation.layout.o3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.WeakHashMap;

import app.authsettings.ui.AuthSettingsSheetsKt;
import app.bundle.BundleFactory;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.navbar.DefaultNavBarStyle;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;
import app.resources8.ViennaIconIds;
import app.ralbevan.ui.EventLambda;
import app.ui.compose.EventClickAction2;
import app.ui.layout.TextValue;
import app.ui.layout.TitleFirstContent;
import app.ui.theme2.ColorTokens;
import actions2.SalaryAccountScreenKt;
import qualetra.ui.QualeTraSections;
import cashorder.presentation.ui.CashOrderAtmScreenKt2;
import graphics.paint.BasePainter;
import premium.benefit.PremiumUtils;
import refinance.ui.LoanEventAction;
import garrovo.DefaultViennaSimpleCellDimensions;
import garrovo.ViennaSimpleCell;
import garrovo.ViennaSimpleCellDimensionsFactory;
import app.valvolio.ui.ValvoLioSuccessScreen;
import androidx.compose.foundation.layout.CurrentWindowInsets;

/**
 * Composable lambda holding two texts and an event callback; {@code mode} selects the content rendered.
 */
public final class ScreenLambda2 implements Function2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final Function1 onEvent;

    @Override
    public final Object invoke(Object composer, Object marker) {
        // Read once before the switch, so that the inline branches can compare the stored value
        // against the composer's empty marker.
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        String subtitle = this.subtitle;
        String title = this.title;
        Function1 onEvent = this.onEvent;
        switch (this.mode) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                int updatedFlags = k_2.w(1);
                ChangeLoginScreenKt.ChangeLoginScaffold(title, subtitle, onEvent, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                int updatedFlags = k_2.w(1);
                ValvoLioSuccessScreen.showContent(title, subtitle, onEvent, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                // Same bit test as the other inline branches: marker 2 yields false for (changed &
                // 3) != 2, while 0, 1 or 3 yield true.
                if (currentComposer.A(changed & 1, (changed & 3) != 2)) {
                    Function1 callback = this.onEvent;
                    BasePainter backIcon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, currentComposer, 0);
                    boolean callbackChanged = currentComposer.q(callback);
                    Object remembered = currentComposer.H();
                    // EventLambda(0, callback) is rebuilt when q returns true for the callback or
                    // nothing has been stored yet, and it becomes the back icon's click handler.
                    if (callbackChanged || remembered == emptyMarker) {
                        remembered = new EventLambda(0, callback);
                        currentComposer.B(remembered);
                    }
                    ViennaDefaultClickableIconModel navigationIcon = new ViennaDefaultClickableIconModel(null, null, (Function0) remembered, backIcon);
                    float smallGap = ViennaDefaults.smallGap;
                    ColorTokens colorTokens = ColorTokens.paletteA;
                    DefaultNavBarStyle navBarStyle = ViennaDefaults.createLabelStyle(ColorTokens.dynamicColorLowerA(currentComposer), 0.0f, null, 0L, null, 0L, 0L, 0L, null, currentComposer, 16382);
                    WeakHashMap insetsHolders = o3_2.w;
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, PremiumUtils.composePaddingLayout(CurrentWindowInsets.statusBars(currentComposer), 16, currentComposer), this.title, subtitle, navigationIcon, null, false, navBarStyle, currentComposer, 0, 97);
                } else {
                    currentComposer.m();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (currentComposer.A(changed & 1, (changed & 3) != 2)) {
                    DefaultViennaSimpleCellDimensions dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(null, null, null, null, null, 0.0f, 0.0f, 0.0f, 16383);
                    TitleFirstContent titleFirstContent = new TitleFirstContent(new TextValue(this.title), null);
                    // The non-short-circuit | makes both q calls run even when the first returns
                    // true, so both inputs are checked on every pass and the wrapper is rebuilt if
                    // either reports a change.
                    boolean inputsChanged = currentComposer.q(onEvent) | currentComposer.q(subtitle);
                    Object remembered = currentComposer.H();
                    if (inputsChanged || remembered == emptyMarker) {
                        // EventClickAction2 captures onEvent together with the subtitle, so the
                        // cell's click uses both, while only the title is shown as text.
                        remembered = new EventClickAction2(onEvent, subtitle, 8);
                        currentComposer.B(remembered);
                    }
                    ViennaSimpleCell.render(titleFirstContent, null, null, false, false, null, (Function0) remembered, dimensions, null, currentComposer, 0, 318);
                } else {
                    currentComposer.m();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                int updatedFlags = k_2.w(1);
                AuthSettingsSheetsKt.DeviceSheet(title, subtitle, onEvent, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                int updatedFlags = k_2.w(1);
                CashOrderAtmScreenKt2.AtmScreenContent(title, subtitle, onEvent, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (currentComposer.A(changed & 1, (changed & 3) != 2)) {
                    boolean callbackChanged = currentComposer.q(onEvent);
                    Object remembered = currentComposer.H();
                    if (callbackChanged || remembered == emptyMarker) {
                        // LoanEventAction(21, onEvent) is the object that referenceField receives
                        // as its Function0 click handler.
                        remembered = new LoanEventAction(21, onEvent);
                        currentComposer.B(remembered);
                    }
                    SalaryAccountScreenKt.referenceField(title, subtitle, (Function0) remembered, currentComposer, 0);
                } else {
                    currentComposer.m();
                }
                return Unit.INSTANCE;
            }
            // Mode 7 and any other unmatched value from the general constructor render the
            // no-suitable-cards section.
            default: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                int updatedFlags = k_2.w(1);
                QualeTraSections.noSuitableCards(title, subtitle, onEvent, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Strings first and callback last: mode 6, the reference field.
     */
    public ScreenLambda2(String title, String subtitle, Function1 onEvent) {
        this.mode = 6;
        this.title = title;
        this.subtitle = subtitle;
        this.onEvent = onEvent;
    }

    /**
     * General constructor for the forwarding modes; the caller's mode is stored as is.
     */
    public ScreenLambda2(String title, String subtitle, Function1 onEvent, int changed, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.onEvent = onEvent;
    }

    /**
     * Callback between the strings: mode 3, the simple cell whose click carries the subtitle.
     */
    public ScreenLambda2(String title, Function1 onEvent, String subtitle) {
        this.mode = 3;
        this.title = title;
        this.onEvent = onEvent;
        this.subtitle = subtitle;
    }

    /**
     * Callback first: mode 2, the top app bar with a back icon.
     */
    public ScreenLambda2(Function1 onEvent, String title, String subtitle) {
        this.mode = 2;
        this.onEvent = onEvent;
        this.title = title;
        this.subtitle = subtitle;
    }
}
