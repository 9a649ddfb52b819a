/*
 * Empty abstract base that only ties view events to CoreViewEvent.
 */
package brivinex.presentation;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {
}
