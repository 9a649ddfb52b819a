package app.strategy.tabs;

import ru.telvoro.core.mvvm.CoreViewEvent;

/**
 * Empty abstract base that makes its subclasses core view events.
 */
public abstract class ScreenEventBase implements CoreViewEvent {
}
