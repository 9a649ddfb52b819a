/*
 * Empty base type that makes every link state a CoreViewState.
 */
package app.link;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class LinkStateBase implements CoreViewState {

}
