/*
 * Abstract marker base with no members; subtypes become CoreViewEvent instances.
 */
package cashback.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class PrivilegeEvent implements CoreViewEvent {}
