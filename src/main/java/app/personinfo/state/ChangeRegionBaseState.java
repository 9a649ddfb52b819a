/*
 * Abstract view state exposing a message and a loading flag; withLoading returns a state carrying
 * the given flag instead of mutating this one.
 */
package app.personinfo.state;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class ChangeRegionBaseState implements CoreViewState {

    public abstract String getMessage();

    public abstract boolean isLoading();

    public abstract ChangeRegionBaseState withLoading(boolean isLoading);
}
