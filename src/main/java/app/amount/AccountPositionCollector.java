/*
 * Forwards each value a flow emits to the amount-input fragment's view model as an
 * AccountPositionChanged event, after narrowing the value to an int.
 */
package app.amount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.a3payment.presentation.model.amount.A3AmountEvent;
import ru.telvoro.a3payment.presentation.ui.fragment.A3AmountInputFragment;

public final class AccountPositionCollector implements FlowCollector {
    public final A3AmountInputFragment fragment;

    public AccountPositionCollector(A3AmountInputFragment a3AmountInputFragment) {
        this.fragment = a3AmountInputFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The cast requires the flow to emit a Number; anything else throws ClassCastException. A
        // double or long is cut down by intValue, so 3.9 becomes 3.
        this.fragment.getViewModel().handleEvent(new A3AmountEvent.AccountPositionChanged(((Number) value).intValue()));
        // Returning Unit.INSTANCE at once means emit finishes without suspending.
        return Unit.INSTANCE;
    }
}
