/*
 * Passes each emitted period to MireDorFiltersViewModel as a state update through a StateReducer
 * of kind 4. When the flow emits null, an all-time period is used instead.
 */
package app.core.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import reducers.StateReducer;

import ru.telvoro.miredor.presentation.model.PeriodModel;

public final class PeriodCollector implements FlowCollector {
    public final MireDorFiltersViewModel owner;

    public PeriodCollector(MireDorFiltersViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast lets null through, and the check below handles it.
        PeriodModel periodVm = (PeriodModel) obj;
        // A missing period falls back to the whole time range.
        if (periodVm == null) {
            periodVm = new PeriodModel.AllTime(null, 1, null);
            int unused = MireDorFiltersViewModel.INITIAL_VALUE;
            this.owner.updateState(new StateReducer(periodVm, 4));
        } else {
            int unused2 = MireDorFiltersViewModel.INITIAL_VALUE;
            // This branch builds the same reducer as the null branch, just around the emitted
            // period.
            this.owner.updateState(new StateReducer(periodVm, 4));
        }
        return Unit.INSTANCE;
    }
}
