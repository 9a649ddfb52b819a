/*
 * An abstract base for screen view events that adds nothing to CoreViewEvent.
 */
package app.events2;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseScreenViewEvent implements CoreViewEvent {
}
