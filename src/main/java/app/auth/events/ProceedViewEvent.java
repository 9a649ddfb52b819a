/*
 * Common abstract base for proceed view events, typed as CoreViewEvent.
 */
package app.auth.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class ProceedViewEvent implements CoreViewEvent {
}
