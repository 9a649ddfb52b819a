/*
 * An empty abstract CoreViewEvent base, extended by the close, default and open events.
 */
package app.events4;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class ViewEventBase implements CoreViewEvent {
}
