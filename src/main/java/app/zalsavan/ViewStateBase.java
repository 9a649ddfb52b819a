/*
 * An empty abstract base that makes subclasses such as DefaultViewState count as CoreViewState.
 */
package app.zalsavan;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class ViewStateBase implements CoreViewState {
}
