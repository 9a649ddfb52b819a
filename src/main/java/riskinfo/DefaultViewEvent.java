/*
 * A single shared view event that carries no fields.
 */
package riskinfo;

import ru.telvoro.core.mvvm.CoreViewEvent;

public final class DefaultViewEvent implements CoreViewEvent {
    public static final DefaultViewEvent INSTANCE = new DefaultViewEvent();
}
