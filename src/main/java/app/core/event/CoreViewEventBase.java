package app.core.event;

import ru.telvoro.core.mvvm.CoreViewEvent;

/**
 * Empty abstract base that lets subclasses implement CoreViewEvent without adding members.
 */
public abstract class CoreViewEventBase implements CoreViewEvent {
}
