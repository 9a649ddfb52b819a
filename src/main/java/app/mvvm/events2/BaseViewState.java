/*
 * Abstract base that ties view states to CoreViewState and adds no members.
 */
package app.mvvm.events2;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class BaseViewState implements CoreViewState {
}
