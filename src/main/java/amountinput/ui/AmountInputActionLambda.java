/*
 * Zero-argument callback that sends one fixed view event to the AmountInputViewModel on every
 * invoke, with the event chosen by the kind set at construction.
 */
package amountinput.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.amountinput.flow.AmountInputViewModel;

import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewEvent;

public final class AmountInputActionLambda implements Function0 {
    public final AmountInputViewModel viewModel;
    // Selects which view event is sent.
    public final int kind;

    /**
     * The second argument becomes kind.
     */
    public AmountInputActionLambda(AmountInputViewModel viewModel, int i1) {
        kind = i1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.handleViewEvent(AmountInputViewEvent.SwapCurrenciesClick.INSTANCE);
                return Unit.INSTANCE;
            // Any kind other than 0, including negative values, sends TooltipDismiss; only 0 sends
            // SwapCurrenciesClick.
            default:
                viewModel.handleViewEvent(AmountInputViewEvent.TooltipDismiss.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
