/*
 * Stateless view event shared through the INSTANCE singleton.
 */
package fund.details.mapping;

import ru.telvoro.core.mvvm.CoreViewEvent;

public final class DefaultViewEvent implements CoreViewEvent {
    public static final DefaultViewEvent INSTANCE = new DefaultViewEvent();
}
