/*
 * Reacts to each string emitted by a flow: it reads the view model's current state and asks the
 * view model to open the story with that id only when that state is a Data instance, passing the
 * continuation on so the call may suspend.
 */
package advent.presenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.advent.presentation.model.AdventState;

import states.StateValues;

public final class AdventStateCollector implements FlowCollector {
    public final AdventViewModel viewModel;

    public AdventStateCollector(AdventViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String id = (String) value;
        AdventViewModel viewModel = this.viewModel;
        AdventState state = (AdventState) StateValues.currentValue(viewModel.getState());
        if (state instanceof AdventState.Data) {
            Object result = AdventViewModel.openStory(viewModel, (AdventState.Data) state, id, continuation);
            // The suspended marker is handed back unchanged so the coroutine can resume emit
            // later; any other result is replaced by Unit.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
