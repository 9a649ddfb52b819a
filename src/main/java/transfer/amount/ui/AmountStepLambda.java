/*
 * Restart callback for the amount screen. It holds the view model and, when Compose invokes it,
 * reruns one of three screen composables chosen by kind. Each call passes the view model with
 * flags from k_2.w(1).
 */
package transfer.amount.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lantalia.AboutAmountViewModel;

public final class AmountStepLambda implements Function2 {
    public final int kind;
    /**
     * The view model is passed as is to whichever screen kind selects.
     */
    public final AboutAmountViewModel source;

    public AmountStepLambda(AboutAmountViewModel aboutAmountViewModel, int changed, int kind) {
        this.kind = kind;
        this.source = aboutAmountViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Kind 0 calls AmountScreens.AmountScreen, kind 1 calls AboutAmountScreenKt.AmountScreen,
        // and any other value calls AboutAmountComposables.AboutAmountHost.
        switch (kind) {
            case 0: {
                AboutAmountViewModel viewModel = this.source;
                int updatedFlags = k_2.w(1);
                AmountScreens.AmountScreen(viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                AboutAmountViewModel viewModel = this.source;
                int updatedFlags = k_2.w(1);
                AboutAmountScreenKt.AmountScreen(viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                AboutAmountViewModel viewModel = this.source;
                int updatedFlags = k_2.w(1);
                AboutAmountComposables.AboutAmountHost(viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
