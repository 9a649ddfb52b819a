/*
 * Abstract base for view events, adding nothing to the CoreViewEvent contract.
 */
package app.mvvm.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseCoreViewEvent implements CoreViewEvent {}
