/*
 * Stateless CoreViewEvent shared through INSTANCE; with no equals override, equality is identity.
 */
package cashback.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public final class OnCloseClick implements CoreViewEvent {
    public static final OnCloseClick INSTANCE = new OnCloseClick();
}
