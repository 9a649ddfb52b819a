/*
 * Wraps a fixed AccountCloseViewEvent in a no-argument Kotlin callback. Invoking it passes the
 * event captured at construction to the onEvent handler and returns Unit.
 */
package accountclose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.accountclose.presentation.model.AccountCloseViewEvent;

public final class EventDispatchAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final AccountCloseViewEvent event;

    public EventDispatchAction(Function1 onEvent, AccountCloseViewEvent event, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // The kind value only chooses between two identical branches, so any kind sends the event.
        // A null event is forwarded as it is, with no check here.
        switch (this.kind) {
            case 0: {
                Function1 handler = this.onEvent;
                final AccountCloseViewEvent currentEvent = this.event;
                handler.invoke(currentEvent);
                return Unit.INSTANCE;
            }
            default: {
                Function1 handler = this.onEvent;
                final AccountCloseViewEvent currentEvent = this.event;
                handler.invoke(currentEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
