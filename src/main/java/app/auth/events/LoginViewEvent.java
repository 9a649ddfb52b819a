/*
 * Common abstract base for login view events, typed as CoreViewEvent.
 */
package app.auth.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class LoginViewEvent implements CoreViewEvent {
}
