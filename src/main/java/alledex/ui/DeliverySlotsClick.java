package alledex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.alledex.presentation.model.event.DeliverySlotsEvent;
import alledex.viewmodel.DeliverySlotsViewModel;

/**
 * Click callback for the delivery-slots screen that sends one of two fixed events to its view
 * model. The index set at construction chooses the event.
 */
public final class DeliverySlotsClick implements Function0 {

    public final int caseIndex;

    public final DeliverySlotsViewModel viewModel;

    public DeliverySlotsClick(DeliverySlotsViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;

        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Index 0 maps to the back-press event, and every other value maps to the proceed event.
        // Unit is returned because Function0 must yield a value.
        switch (this.caseIndex) {
            case 0:
                this.viewModel.handleEvent(DeliverySlotsEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.handleEvent(DeliverySlotsEvent.ProceedBtnClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
