/*
 * Common abstract parent for view events, adding no state or behavior to CoreViewEvent.
 */
package dordelia.strategy;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {
    public BaseViewEvent() {
    }
}
