/*
 * Common abstract base for PIN view events, typed as CoreViewEvent.
 */
package app.auth.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class PinViewEvent implements CoreViewEvent {
}
