/*
 * Empty base type that makes every section state a CoreViewState.
 */
package app.fund.viewmodel;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class SectionStateBase implements CoreViewState {

}
