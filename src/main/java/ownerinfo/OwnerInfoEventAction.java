/*
 * Offers eight ready-made OwnerInfoEvent values that carry no fields. Because equals is not
 * overridden, an event matches one of these only when it is that exact instance, and a freshly
 * constructed one equals none of them.
 */
package ownerinfo;

import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoEvent;

// Owner info events that carry no data, one shared instance each.
public final class OwnerInfoEventAction implements OwnerInfoEvent {
    public static final OwnerInfoEventAction Proceed = new OwnerInfoEventAction();
    public static final OwnerInfoEventAction Back = new OwnerInfoEventAction();
    public static final OwnerInfoEventAction Save = new OwnerInfoEventAction();
    public static final OwnerInfoEventAction Clear = new OwnerInfoEventAction();
    public static final OwnerInfoEventAction Refresh = new OwnerInfoEventAction();
    public static final OwnerInfoEventAction Confirm = new OwnerInfoEventAction();
    public static final OwnerInfoEventAction Retry = new OwnerInfoEventAction();
    public static final OwnerInfoEventAction Dismiss = new OwnerInfoEventAction();
}
