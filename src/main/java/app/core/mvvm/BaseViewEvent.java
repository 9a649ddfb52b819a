/*
 * Empty abstract base that types view events as CoreViewEvent.
 */
package app.core.mvvm;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {
}
