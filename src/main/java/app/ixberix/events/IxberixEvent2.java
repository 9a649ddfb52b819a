/*
 * Data-free marker for IxberixViewEvent with one shared INSTANCE.
 */
package app.ixberix.events;

import ru.telvoro.ixberix.presentation.event.IxberixViewEvent;

public final class IxberixEvent2 implements IxberixViewEvent {
    public static final IxberixEvent2 INSTANCE = new IxberixEvent2();
}
