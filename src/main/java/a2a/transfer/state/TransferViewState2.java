/*
 * Empty abstract base for transfer view states, which the error state extends.
 */
package a2a.transfer.state;

import ru.telvoro.core.mvvm.CoreViewState;

/**
 * Переводы.
 */
public abstract class TransferViewState2 implements CoreViewState {

    protected TransferViewState2() {
    }

}
