/*
 * Abstract base for view events that adds nothing to CoreViewEvent.
 */
package norlafen.state;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {}
