/*
 * Empty abstract CoreViewState base that the empty and error states extend.
 */
package app.cashback.state;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class BaseViewState implements CoreViewState {
}
