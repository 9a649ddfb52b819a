/*
 * Compose content for PeriodPickerFragment, split by kind into a surface step and a sheet step.
 * Kind 0 draws viennaSurface around a new kind-1 instance. Kind 1 keeps a CallbackDispatcher for
 * the fragment in composer memory, passes it with AnimationHolder.Expanded to rememberSheetState,
 * builds a sheet host from that state, and renders SheetContainer. The sheet gets its content from
 * a ComposeLambda over the same fragment, together with colors, padding and
 * ComposableLambdas.composableLambdaD. Both steps call skipToGroupEnd when shouldExecute returns
 * false.
 */
package app.transactionhistory.actions;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.compose7.AnimationHolder;
import sheets.BankContinuationRoot;
import app.compose7.SalarySheetHost;
import app.ui.theme.IconDefaults;
import app.ui.theme2.ColorTokens;
import app.ui.vienna.ViennaUiUtils;

import cashback.ui3.ComposeLambda;

import colors.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dorlevan.presentation.ui.fragment.PeriodPickerFragment;

import layouts.PaddingValues2;
import androidx.compose.ui.Modifier;

public final class PeriodPickerContentLambda implements Function2 {
    public final int kind;
    public final PeriodPickerFragment fragment;

    public PeriodPickerContentLambda(PeriodPickerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        // Stays false, so each ternary below reduces to (intValue & 3) != 2, the same test the
        // sibling lambdas use.
        boolean flag = false;
        PeriodPickerFragment periodPickerFragment = fragment;
        Composer composer = (Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        switch (kind) {
            case 0:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : flag, intValue & 1)) {
                    // The inner kind-1 instance gets the same fragment, so the sheet below is
                    // built for it.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-2108905866, new PeriodPickerContentLambda(periodPickerFragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : flag, 1 & intValue)) {
                    AnimationHolder expandedState = AnimationHolder.Expanded;
                    // The callback is rebuilt when a different fragment instance arrives, not only
                    // on first run, so the stored dispatcher refers to the current fragment.
                    boolean changed = composer.changedInstance(periodPickerFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new ru.telvoro.brivilix3.presentation.chat.store.CallbackDispatcher(periodPickerFragment, 25);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The state is created first, from the Expanded value and the remembered
                    // callback, and the host is then built from that state.
                    SalarySheetHost sheetHost = BankContinuationRoot.rememberSheetHost(BankContinuationRoot.rememberSheetState(expandedState, (Function1) rememberedValue, composer, 2), composer, 2);
                    long color = ColorValue.defaultColor;
                    Modifier scope = b3_2.c;
                    ColorTokens colors = ColorTokens.INSTANCE;
                    // Read through the composer on each run rather than stored.
                    long containerColor = ColorTokens.containerColor(composer);
                    PaddingValues2 paddingValues = IconDefaults.defaultPadding;
                    // The content lambda is a ComposeLambda over this fragment, and
                    // composableLambdaD from ComposableLambdas is the last argument before the
                    // composer.
                    BankContinuationRoot.SheetContainer(ComposerUtils.rememberUpdatedFunction(516433477, new ComposeLambda(periodPickerFragment, 15), composer), scope, sheetHost, null, 0, false, paddingValues, 0.0f, containerColor, 0L, 0.0f, color, 0L, ComposableLambdas.composableLambdaD, composer, 54, 199680, 23288);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
