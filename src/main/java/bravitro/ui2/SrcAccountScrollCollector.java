/*
 * Turns a flow of nullable scroll positions into view events by calling onEvent once for each
 * non-null value.
 */
package bravitro.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.quasatia.presentation.model.QuasaTiaViewEvent;

// Forwards each non-null scroll position as a SrcAccountScrollPositionEvent.
public final class SrcAccountScrollCollector implements FlowCollector {

    public final Function1 onEvent;

    public SrcAccountScrollCollector(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not an Integer fails this cast; null passes the cast and is then
        // skipped.
        Number position = (Integer) value;
        if (position != null) {
            int index = position.intValue();
            QuasaTiaViewEvent.SrcAccountScrollPositionEvent
                    event = new QuasaTiaViewEvent.SrcAccountScrollPositionEvent(index);
            this.onEvent.invoke(event);
        }

        // Returns at once without suspending, so this collector never pauses the flow.
        return Unit.INSTANCE;
    }
}
