package transfer.byphone.screen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.valnodexV2.presentation.model.transfer.TransferEvent;

/**
 * Subscribe to data in Flow<Number>
 */
public final class AccountPositionCollector implements FlowCollector {

    public final Function1 onChanged;

    public AccountPositionCollector(Function1 onChanged) {
        this.onChanged = onChanged;
    }

    /**
     * invokes the event
     * this callback is invoked for each value emitted by the flow.
     */
    @Override
    public final Object emit(Object object, Continuation continuation) {
        // Non-integer numbers are truncated by intValue, and a non-Number value throws
        // ClassCastException.
        int i = ((Number) object).intValue();
        TransferEvent.AccountPositionChanged changed = new TransferEvent.AccountPositionChanged(i);
        // Each emitted value produces one event; nothing is skipped, even when consecutive values
        // are equal.
        onChanged.invoke(changed);
        return Unit.INSTANCE;
    }
}
