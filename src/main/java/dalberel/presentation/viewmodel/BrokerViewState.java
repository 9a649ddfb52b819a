/*
 * Empty abstract base that types broker states as CoreViewState without adding members.
 */
package dalberel.presentation.viewmodel;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class BrokerViewState implements CoreViewState {
}
