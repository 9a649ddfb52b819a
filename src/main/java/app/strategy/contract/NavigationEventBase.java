/*
 * Abstract CoreViewEvent with no members, which NavigationEvent extends to give its events a
 * common supertype.
 */
package app.strategy.contract;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class NavigationEventBase implements CoreViewEvent {

}
