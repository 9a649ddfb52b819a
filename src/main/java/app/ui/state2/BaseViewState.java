/*
 * Abstract shared base for view states that implement CoreViewState, adding no members.
 */
package app.ui.state2;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class BaseViewState implements CoreViewState {
}
