/*
 * Abstract supertype for this package's view events that adds nothing to CoreViewEvent.
 */
package app.strategy.view;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {
}
