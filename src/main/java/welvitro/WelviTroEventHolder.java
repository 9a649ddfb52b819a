package welvitro;

import app.channels.a_2;
import app.flow.b2_2;
import app.flow.h2_2;
import app.flow.u_2;

import ru.telvoro.securebankmoneyblock.domain.interactor.WelviTroEventUseCase;

public final class WelviTroEventHolder implements WelviTroEventUseCase {
    /**
     * events is built once from mutableEvents in the constructor, and getEvents always returns
     * that same instance.
     */
    public final h2_2 mutableEvents;
    public final b2_2 events;

    public WelviTroEventHolder() {
        h2_2 mutable = u_2.b(0, 1, a_2.DROP_OLDEST, 1);
        mutableEvents = mutable;
        events = u_2.f(mutable);
    }

    @Override
    public final void setEventsEnabled(boolean newState) {
        // The new state is passed to mutableEvents, the same object that events was built from.
        mutableEvents.e(newState);
    }

    @Override
    public final b2_2 getEvents() {
        return events;
    }
}
