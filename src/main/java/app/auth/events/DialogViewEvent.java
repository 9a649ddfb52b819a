/*
 * Common abstract base for dialog view events, typed as CoreViewEvent.
 */
package app.auth.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class DialogViewEvent implements CoreViewEvent {
}
