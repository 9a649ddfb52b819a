/*
 * Common abstract base for digit input view events, typed as CoreViewEvent.
 */
package app.auth.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class DigitViewEvent implements CoreViewEvent {
}
