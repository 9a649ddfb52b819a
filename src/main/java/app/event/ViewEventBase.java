/*
 * Abstract base giving view events the shared CoreViewEvent type.
 */
package app.event;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class ViewEventBase implements CoreViewEvent {
}
