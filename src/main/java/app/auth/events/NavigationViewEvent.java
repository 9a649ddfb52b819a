/*
 * Common abstract base for navigation view events, typed as CoreViewEvent.
 */
package app.auth.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class NavigationViewEvent implements CoreViewEvent {
}
