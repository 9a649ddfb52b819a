/*
 * Abstract base class without members that implements CoreViewEvent, so subclasses inherit only
 * that interface.
 */
package core.mvvm.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class ViewEventBase
implements CoreViewEvent {}
