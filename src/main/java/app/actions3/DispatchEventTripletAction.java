/*
 * Turns the success-close view model into a zero-argument callback: invoke() passes the primary
 * event when the stored id is 0 and the secondary one otherwise, then returns Unit.INSTANCE.
 */
package app.actions3;

import tortezo.presentation.SuccessCloseViewModel;

import events.SuccessCloseEventPrimary;
import events.SuccessCloseEventSecondary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchEventTripletAction implements Function0 {
    public final int id;
    public final SuccessCloseViewModel viewModel;

    /**
     * Both fields are final, so one instance always dispatches the same event to the same view
     * model.
     */
    public DispatchEventTripletAction(SuccessCloseViewModel successCloseViewModel, int i) {
        this.id = i;
        this.viewModel = successCloseViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.viewModel.handleViewEvent(SuccessCloseEventPrimary.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.handleViewEvent(SuccessCloseEventSecondary.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
