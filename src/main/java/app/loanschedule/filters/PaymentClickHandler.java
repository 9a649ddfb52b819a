/*
 * Adapts a two-argument callback, an index and a flag, into a MireDorEvent.PaymentClicked sent to
 * the event sink.
 */
package app.loanschedule.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.miredor.presentation.model.MireDorEvent;

public final class PaymentClickHandler implements Function2 {
    public final Function1 onEvent;

    public PaymentClickHandler(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object index, Object flag) {
        Unit unit = Unit.INSTANCE;
        // The index must be a Number and is narrowed to int, so a Long 5 becomes 5. The flag must
        // be a non-null Boolean. Otherwise a cast throws before any event is sent.
        this.onEvent.invoke(new MireDorEvent.PaymentClicked(((Number) index).intValue(), ((Boolean) flag).booleanValue()));
        return unit;
    }
}
