/*
 * Abstract view-event root that implements CoreViewEvent and adds no members of its own.
 */
package app.cymeza.event;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {
}
