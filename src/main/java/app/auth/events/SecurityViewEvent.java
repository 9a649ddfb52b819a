/*
 * Common abstract base for security view events, typed as CoreViewEvent.
 */
package app.auth.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class SecurityViewEvent implements CoreViewEvent {
}
