/*
 * Draws the period picker as a modal bottom sheet inside a surface, tied to one
 * PeriodPickerFragment. Mode 0 emits the surface and gives it, as remembered content, a new
 * instance of this class in mode 1 for the same fragment. Mode 1 builds the sheet host from an
 * Expanded start state and a remembered callback from the fragment. It then emits the modal sheet
 * with content bound to the fragment, a scrim colour, the theme surface colour, icon padding and
 * ChartStyles.chartStyle. Both modes skip their body when the composer reports no work.
 */
package app.cardform.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;

import app.compose7.AnimationHolder;
import app.compose7.BankContinuationRoot;
import app.compose7.SalarySheetHost;

import app.goal.settings.DispatchingLambda;

import app.graphics.ColorValue;

import app.screens3.ComposeSlotLambda;

import app.shape.PaddingValues2;

import app.ui.theme.IconDefaults;

import app.ui.theme2.ColorTokens;

import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.norlafen.presentation.ui.history.PeriodPickerFragment;
import androidx.compose.ui.Modifier;

public final class PeriodPickerContent implements Function2 {
    // 0 renders the outer surface, any other value the sheet inside it.
    public final int mode;
    public final PeriodPickerFragment fragment;

    public PeriodPickerContent(PeriodPickerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object par2) {
        int mode = this.mode;
        // falseFlag never changes, so each ternary below reduces to (intValue & 3) != 2: for
        // intValue 2 or 6 the composer may skip, while for 1 or 3 the body runs.
        boolean falseFlag = false;
        PeriodPickerFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) par2;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : falseFlag, intValue & 1)) {
                        // The surface's content is this class again in mode 1, so the sheet is
                        // drawn inside the surface by the default branch below.
                        ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(359823310, new PeriodPickerContent(fragment, 1), composer), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) par2;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : falseFlag, 1 & intValue)) {
                        AnimationHolder initialState = AnimationHolder.Expanded;
                        // DispatchingLambda is rebuilt only when J reports the fragment changed or
                        // the slot holds Composer.Companion.getEmpty(). Otherwise the sheet host gets the same callback
                        // instance.
                        boolean fragmentChanged = composer.changedInstance(fragment);
                        Object cached = composer.rememberedValue();
                        if (fragmentChanged || cached == Composer.Companion.getEmpty()) {
                            cached = new DispatchingLambda(fragment, 16);
                            composer.updateRememberedValue(cached);
                        }
                        // The remembered callback and the Expanded start state go into
                        // biometricsActions, and that result goes into ssoPreferences to yield the
                        // host the sheet uses.
                        SalarySheetHost host = BankContinuationRoot.ssoPreferences(BankContinuationRoot.biometricsActions(initialState, (Function1) cached, composer, 2), composer, 2);
                        long colorValue = ColorValue.scrimColor;
                        Modifier modifier = b3_2.c;
                        ColorTokens colors = ColorTokens.INSTANCE;
                        long contentColor = ColorTokens.surfaceColor(composer);
                        PaddingValues2 iconPadding = IconDefaults.icon;
                        // The sheet's inner content comes from a ComposeSlotLambda bound to the
                        // same fragment, and ChartStyles.chartStyle fills the last composable
                        // slot; the trailing integers are passed through as given.
                        BankContinuationRoot.modalSheet(ComposerUtils.rememberUpdatedFunction(-2129838115, new ComposeSlotLambda(fragment, 8), composer), modifier, host, null, 0, false, iconPadding, 0.0F, contentColor,
                                0L, 0.0F, colorValue, 0L, ChartStyles.chartStyle, composer, 54, 199680, 23288);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
