/*
 * Forwards scroll positions from a flow to an event callback as DstAccountScrollPositionEvent
 * objects.
 */
package app.dordevia.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.galvelix.presentation.model.GalveLixEvent;

public final class ScrollPositionCollector implements FlowCollector {
    public final Function1 $onEvent$inlined;

    public ScrollPositionCollector(Function1 function1) {
        this.$onEvent$inlined = function1;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Integer num = (Integer) obj;
        // A null emission is dropped, while a value of 42 sends DstAccountScrollPositionEvent(42).
        // emit never suspends and always returns Unit.
        if (num != null) {
            this.$onEvent$inlined.invoke(new GalveLixEvent.DstAccountScrollPositionEvent(num.intValue()));
        }
        return Unit.INSTANCE;
    }
}
