/*
 * Turns logout into a login-state event stream. A writable event flow is created once, and its
 * read-only view is returned by getLoginState. A logout call pushes Unit into that flow.
 */
package app.session3;

import kotlinx.coroutines.channels.BufferOverflow;

import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import kotlin.Unit;

import ru.telvoro.session.domain.LoginManager;

public final class SessionLoginManager implements LoginManager {
    public final MutableEventFlow loginEvents;
    public final Flow2 loginEventsFlow;

    public SessionLoginManager() {
        int i = 1;
        // With DROP_OLDEST, a new event that finds the buffer full replaces the oldest buffered
        // one instead of being refused.
        MutableEventFlow createEventFlow = FlowUtils.createEventFlow(i, i, BufferOverflow.DROP_OLDEST);
        this.loginEvents = createEventFlow;
        this.loginEventsFlow = FlowUtils.asReadOnly(createEventFlow);
    }

    @Override
    public final void logout() {
        // tryEmit does not suspend, so logout can be called from plain code.
        this.loginEvents.tryEmit(Unit.INSTANCE);
    }

    @Override
    public final Flow2 getLoginState() {
        // Returns the same read-only view on every call, so collectors cannot emit events
        // themselves.
        return this.loginEventsFlow;
    }
}
