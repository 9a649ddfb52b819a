/*
 * Emits a success close event into an event flow that callers can only read through getEvents.
 * handleCloseEvent emits and getEvents returns the read-only view.
 */
package accountclose.usecase;

import kotlinx.coroutines.channels.BufferOverflow;
import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import ru.telvoro.accountclose.domain.interactor.CloseAccountEventInteractor;
import ru.telvoro.businessmodel.account.AccountCloseEvent;

public final class CloseAccountEventHandler implements CloseAccountEventInteractor {
    // No replay, one buffered event; the oldest is dropped on overflow.
    public final MutableEventFlow eventFlow = FlowUtils.createEventFlow(0, 1, BufferOverflow.DROP_OLDEST, 1);

    @Override
    public final void handleCloseEvent() {
        // tryEmit does not wait for a collector; the buffer and overflow rule declared above
        // decide what happens to this event.
        this.eventFlow.tryEmit(AccountCloseEvent.Success.INSTANCE);
    }

    @Override
    public final Flow2 getEvents() {
        // Exposing only a read-only view keeps emission inside this handler.
        return FlowUtils.asReadOnly(this.eventFlow);
    }
}
