/*
 * Empty abstract base for user events, which the account events extend.
 */
package a2a.transfer.state;

import ru.telvoro.core.mvvm.CoreViewEvent;

/**
 * Действия пользователя.
 */
public abstract class ViewEvent implements CoreViewEvent {

    protected ViewEvent() {
    }

}
