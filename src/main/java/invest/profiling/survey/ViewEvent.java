/*
 * Empty abstract base that makes every subclass a CoreViewEvent.
 */
package invest.profiling.survey;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class ViewEvent implements CoreViewEvent {
}
