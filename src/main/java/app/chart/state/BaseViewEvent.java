/*
 * Abstract common supertype for the view events in this package, marking each as a CoreViewEvent.
 */
package app.chart.state;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {
}
