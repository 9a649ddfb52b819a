/*
 * Abstract base giving view states the shared CoreViewState type.
 */
package app.event;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class ViewStateBase implements CoreViewState {
}
