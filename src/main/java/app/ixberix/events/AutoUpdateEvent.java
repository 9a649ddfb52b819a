/*
 * Data-free marker with two separate shared instances, INSTANCE and INSTANCE_ALT, which stay
 * unequal under Object equality.
 */
package app.ixberix.events;

import ru.telvoro.ixberix.presentation.event.AutoUpdateViewEvent;

public final class AutoUpdateEvent implements AutoUpdateViewEvent {
    public static final AutoUpdateEvent INSTANCE = new AutoUpdateEvent();
    public static final AutoUpdateEvent INSTANCE_ALT = new AutoUpdateEvent();
}
