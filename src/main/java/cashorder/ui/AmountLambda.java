/*
 * Compose content lambda that draws an amount screen from a view model and mapper it holds. The
 * constructor chosen, told apart only by parameter order, fixes which of two composables invoke
 * calls.
 */
package cashorder.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cashorder.CashOrderAtmScreens;

import cashorder.atm.CashOrderAtmViewModel;

import ru.telvoro.cashorder.presentation.mapper.AmountModelMapper;

public final class AmountLambda implements Function2 {

    public final int kind;
    public final CashOrderAtmViewModel viewModel;

    public final AmountModelMapper amountModelMapper;

    /**
     * Taking the view model first sets kind 1 (AmountPage); the flags argument is not stored.
     */
    public AmountLambda(CashOrderAtmViewModel viewModel, AmountModelMapper amountModelMapper, int flags) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.amountModelMapper = amountModelMapper;
    }

    /**
     * Taking the mapper first sets kind 0 (AmountScreen).
     */
    public AmountLambda(AmountModelMapper amountModelMapper, CashOrderAtmViewModel viewModel, int flags) {
        this.kind = 0;
        this.amountModelMapper = amountModelMapper;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0:
                // Both branches pass k_2.w(1), a fixed value independent of the caller's changed
                // argument.
                AmountScreenKt.AmountScreen(androidx.compose.runtime.k_2.w(1), composer, this.viewModel, this.amountModelMapper);
                break;
            default:
                CashOrderAtmScreens.AmountPage(androidx.compose.runtime.k_2.w(1), composer, this.viewModel, this.amountModelMapper);
                break;
        }
        return Unit.INSTANCE;
    }
}
