/*
 * Base type for text view states, adding nothing to CoreViewState.
 */
package dordalio.state;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class TextState implements CoreViewState {}
