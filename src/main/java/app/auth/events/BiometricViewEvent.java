/*
 * Common abstract base for biometric view events, typed as CoreViewEvent.
 */
package app.auth.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BiometricViewEvent implements CoreViewEvent {
}
