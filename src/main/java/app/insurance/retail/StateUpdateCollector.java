/*
 * Flow collector that unboxes each emitted value to a long and passes the view model a w_2 built
 * from 5, that long and the view model itself, through updateState.
 */
package app.insurance.retail;

import androidx.compose.foundation.lazy.layout.w_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateUpdateCollector implements FlowCollector {
    private final FamilyPoliciesViewModel viewModel;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // An emitted value that is not a Number throws ClassCastException here and ends
        // collection.
        final long endDate = ((Number) value).longValue();
        int action = FamilyPoliciesViewModel.DEFAULT_INDEX;
        viewModel.updateState(new w_2(5, endDate, this.viewModel));
        return Unit.INSTANCE;
    }

    public StateUpdateCollector(FamilyPoliciesViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
