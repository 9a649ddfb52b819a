/*
 * Abstract base that makes object events CoreViewEvent implementations; it declares nothing
 * itself.
 */
package app.events.objects;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseObjectEvent implements CoreViewEvent {
}
