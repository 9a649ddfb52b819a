/*
 * Click callback for the choose-address screen that sends one of two fixed events to its view
 * model. The index given at construction picks the event, so one class can serve both buttons.
 */
package alledex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.alledex.presentation.model.event.ChooseAddressEvent;
import alledex.viewmodel.ChooseAddressViewModel;

public final class ChooseAddressClick implements Function0 {

    public final int caseIndex;

    public final ChooseAddressViewModel viewModel;

    public ChooseAddressClick(ChooseAddressViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;

        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Index 0 sends the back-press event, and any other index, negatives included, sends
        // proceed. Both paths return Unit so the object fits Function0.
        switch (this.caseIndex) {
            case 0:
                this.viewModel.handleEvent(ChooseAddressEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.handleEvent(ChooseAddressEvent.OnProceedBtnClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
