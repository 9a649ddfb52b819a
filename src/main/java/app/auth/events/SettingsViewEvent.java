/*
 * Common abstract base for settings view events, typed as CoreViewEvent.
 */
package app.auth.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class SettingsViewEvent implements CoreViewEvent {
}
