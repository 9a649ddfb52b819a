/*
 * Abstract base that ties view events to CoreViewEvent and adds no members.
 */
package app.mvvm.events2;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {
}
