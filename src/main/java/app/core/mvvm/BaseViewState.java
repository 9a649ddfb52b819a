/*
 * Empty abstract base that types view states as CoreViewState.
 */
package app.core.mvvm;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class BaseViewState implements CoreViewState {
}
