/*
 * Takes each value a flow emits and forwards it as a ChangeLimitOrderDays event to the view model
 * given at construction.
 */
package broker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.brinenor.presentation.model.OrderCreateEvent;

public final class LimitOrderDaysCollector implements FlowCollector {
    public final OrderCreateViewModel viewModel;

    public LimitOrderDaysCollector(OrderCreateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Values must be Numbers, or a ClassCastException is thrown; fractions are truncated, so
        // 2.9 becomes 2.
        int days = ((Number) value).intValue();
        OrderCreateEvent.ChangeLimitOrderDays event = new OrderCreateEvent.ChangeLimitOrderDays(
                days);
        this.viewModel.handleEvent(event);
        return Unit.INSTANCE;
    }
}
