/*
 * An empty abstract base that lets this package's events be handled as CoreViewEvent values.
 */
package app.otp.continuations;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class ViewEvent implements CoreViewEvent {
}
