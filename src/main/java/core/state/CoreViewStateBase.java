/*
 * Abstract base that adds no members of its own to CoreViewState.
 */
package core.state;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class CoreViewStateBase implements CoreViewState {
}
