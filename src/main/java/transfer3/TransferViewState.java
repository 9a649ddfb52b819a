/*
 * Common base type for transfer screen states such as LoadingViewState, implementing
 * CoreViewState.
 */
package transfer3;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class TransferViewState implements CoreViewState {}
