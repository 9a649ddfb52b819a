/*
 * Data-free marker with two separate shared instances, INSTANCE and INSTANCE_ALT, which stay
 * unequal under Object equality.
 */
package app.ixberix.events;

import ru.telvoro.ixberix.presentation.event.ReUpdatingViewEvent;

public final class ReUpdatingEvent implements ReUpdatingViewEvent {
    public static final ReUpdatingEvent INSTANCE = new ReUpdatingEvent();
    public static final ReUpdatingEvent INSTANCE_ALT = new ReUpdatingEvent();
}
