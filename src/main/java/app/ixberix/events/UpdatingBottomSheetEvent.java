/*
 * Data-free marker implementing UpdatingBottomSheetViewEvent, used through one shared INSTANCE.
 */
package app.ixberix.events;

import ru.telvoro.ixberix.presentation.event.UpdatingBottomSheetViewEvent;

public final class UpdatingBottomSheetEvent implements UpdatingBottomSheetViewEvent {
    public static final UpdatingBottomSheetEvent INSTANCE = new UpdatingBottomSheetEvent();
}
