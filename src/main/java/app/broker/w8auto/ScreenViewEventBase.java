/*
 * Abstract base giving screen view events the shared CoreViewEvent type.
 */
package app.broker.w8auto;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class ScreenViewEventBase implements CoreViewEvent {
}
