/*
 * Turns a DeliveryMethodsViewModel into a no-argument callback that sends BackClick2.INSTANCE to
 * its onEvent and returns Unit. Both switch branches send that same event, so every variant value,
 * 0 or any other, gives the same result.
 */
package app.ui.bank;

import app.tortezo.events.BackClick2;
import app.tortezo.viewmodel.DeliveryMethodsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int variant;
    public final DeliveryMethodsViewModel viewModel;

    public DismissAction(DeliveryMethodsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                viewModel.onEvent(BackClick2.INSTANCE);
                return Unit.INSTANCE;
            default:
                viewModel.onEvent(BackClick2.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
