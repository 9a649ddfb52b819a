/*
 * An empty abstract base that lets view events share the CoreViewEvent type.
 */
package app.core.viewevent;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class AbstractViewEvent implements CoreViewEvent {

}
