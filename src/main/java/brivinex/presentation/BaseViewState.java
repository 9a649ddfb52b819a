/*
 * Empty abstract base that only ties view states to CoreViewState.
 */
package brivinex.presentation;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class BaseViewState implements CoreViewState {
}
