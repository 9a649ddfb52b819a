/*
 * Common abstract base for OTP view events, typed as CoreViewEvent.
 */
package app.auth.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class OtpViewEvent2 implements CoreViewEvent {
}
