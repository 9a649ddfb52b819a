/*
 * Holds one event flow for the enabled state: setEventsEnabled offers each boolean to a
 * MutableEventFlow created with BufferOverflow.DROP_OLDEST, and getEvents returns the same Flow2,
 * derived from that flow, on every call.
 */
package welvitro;

import kotlinx.coroutines.channels.BufferOverflow;
import app.flow.u_2;

import ru.telvoro.securebankmoneyblock.domain.interactor.WelviTroEventUseCase;
import app.flow.Flow2;
import app.flow.MutableEventFlow;

public final class WelviTroEventHolder implements WelviTroEventUseCase {
    public final MutableEventFlow mutableEvents;
    public final Flow2 events;

    public WelviTroEventHolder() {
        MutableEventFlow mutable = u_2.b(0, 1, BufferOverflow.DROP_OLDEST, 1);
        mutableEvents = mutable;
        events = u_2.f(mutable);
    }

    @Override
    public final void setEventsEnabled(boolean newState) {
        // The result of tryEmit is not checked.
        mutableEvents.tryEmit(newState);
    }

    @Override
    public final Flow2 getEvents() {
        return events;
    }
}
