/*
 * Wraps a click callback that forwards one fixed event to BeltaRenViewModel.handleEvent and then
 * returns Unit.
 */
package app.beltaren.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenEvent;
import ui.solmelin.receiver.BeltaRenViewModel;

public final class BeltaRenClickLambda implements Function0 {
    // Selects which event this lambda sends.
    public final int classId;
    public final BeltaRenViewModel viewModel;

    public BeltaRenClickLambda(BeltaRenViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // classId 0 sends BackClick; every other value, not just 1, sends UpdateState, so a new id
        // needs its own case here.
        switch (this.classId) {
            case 0:
                this.viewModel.handleEvent(BeltaRenEvent.BackClick.INSTANCE);
                break;
            default:
                this.viewModel.handleEvent(BeltaRenEvent.UpdateState.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
