/*
 * Common abstract base for view events implementing CoreViewEvent; it adds no state or behaviour.
 */
package core.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {
    public BaseViewEvent() {
    }
}
