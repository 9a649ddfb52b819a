/*
 * Abstract base that ties these view events to CoreViewEvent.
 */
package app.events5;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class ViewEvent implements CoreViewEvent {
}
