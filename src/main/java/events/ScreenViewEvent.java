/*
 * Abstract base that makes screen events CoreViewEvents; it adds no members of its own.
 */
package events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class ScreenViewEvent implements CoreViewEvent {
}
