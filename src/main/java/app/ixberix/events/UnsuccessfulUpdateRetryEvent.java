/*
 * Data-free marker that shares its interface with UnsuccessfulUpdateEvent, so only the class tells
 * them apart.
 */
package app.ixberix.events;

import ru.telvoro.ixberix.presentation.event.UnsuccessfulUpdateViewEvent;

public final class UnsuccessfulUpdateRetryEvent implements UnsuccessfulUpdateViewEvent {
    public static final UnsuccessfulUpdateRetryEvent INSTANCE = new UnsuccessfulUpdateRetryEvent();
}
