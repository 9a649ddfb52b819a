/*
 * Abstract CoreViewEvent base for view events that adds no members.
 */
package app.events.view;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {
}
