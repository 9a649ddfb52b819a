/*
 * Data-free marker with two distinct shared instances, INSTANCE and INSTANCE_ALT.
 * UnsuccessfulUpdateRetryEvent implements the same interface.
 */
package app.ixberix.events;

import ru.telvoro.ixberix.presentation.event.UnsuccessfulUpdateViewEvent;

public final class UnsuccessfulUpdateEvent implements UnsuccessfulUpdateViewEvent {
    public static final UnsuccessfulUpdateEvent INSTANCE = new UnsuccessfulUpdateEvent();
    public static final UnsuccessfulUpdateEvent INSTANCE_ALT = new UnsuccessfulUpdateEvent();
}
