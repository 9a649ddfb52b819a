/*
 * Click callback for the result screen that turns a construction-time index into one of three view
 * events and passes it to the view model. Several indexes share an event, so each call site can
 * keep its own index while the screen sees the same action.
 */
package alledex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.alledex.presentation.model.event.ResultScreenEvent;
import alledex.viewmodel.ResultScreenViewModel;

public final class ResultScreenClick implements Function0 {

    public final int caseIndex;

    public final ResultScreenViewModel viewModel;

    public ResultScreenClick(ResultScreenViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;

        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 3 send OK, and 1 sends change. Indexes 2 and 4 send back, as does any
        // other value through default, so an unknown index acts as a back press.
        switch (this.caseIndex) {
            case 0:
                this.viewModel.handleViewEvent(ResultScreenEvent.OnOkButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.handleViewEvent(ResultScreenEvent.OnChangeButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.handleViewEvent(ResultScreenEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.handleViewEvent(ResultScreenEvent.OnOkButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.handleViewEvent(ResultScreenEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.handleViewEvent(ResultScreenEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
