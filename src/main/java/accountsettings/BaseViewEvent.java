/*
 * Common abstract base for account-settings view events; it adds no members to CoreViewEvent.
 */
package accountsettings;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {
}
