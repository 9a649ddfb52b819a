/*
 * Abstract base for cashback screen states, adding nothing to CoreViewState.
 */
package app.cashback.state;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class BaseCashbackState implements CoreViewState {
}
