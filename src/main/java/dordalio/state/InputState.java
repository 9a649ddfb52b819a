/*
 * Base type for input view states, adding nothing to CoreViewState.
 */
package dordalio.state;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class InputState implements CoreViewState {

}
