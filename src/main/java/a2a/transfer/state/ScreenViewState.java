/*
 * Empty abstract base that ties screen states to the core view-state contract.
 */
package a2a.transfer.state;

import ru.telvoro.core.mvvm.CoreViewState;

/**
 * Переводы.
 */
public abstract class ScreenViewState implements CoreViewState {

    protected ScreenViewState() {
    }

}
