/*
 * Abstract base that gives view events the CoreViewEvent type and adds no members.
 */
package app.view.event;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent
        implements
        CoreViewEvent {
}
