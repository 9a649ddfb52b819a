/*
 * Offers one shared instance as the region-change view event.
 */
package personinfo.event;

import ru.telvoro.personinfo.presentation.event.ChangeRegionViewEvent;

public final class ChangeRegionEvent implements ChangeRegionViewEvent {
    public static final ChangeRegionEvent INSTANCE = new ChangeRegionEvent();
}
