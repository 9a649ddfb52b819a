/*
 * A stateless CoreViewEvent singleton, reached through the shared Instance.
 */
package app.zalsavan;

import ru.telvoro.core.mvvm.CoreViewEvent;

public final class DefaultViewEvent implements CoreViewEvent {
    public static final DefaultViewEvent Instance = new DefaultViewEvent();
}
