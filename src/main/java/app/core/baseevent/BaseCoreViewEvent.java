/*
 * An empty abstract base for view events that adds nothing to CoreViewEvent.
 */
package app.core.baseevent;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseCoreViewEvent implements CoreViewEvent {
}
