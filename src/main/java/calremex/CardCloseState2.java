/*
 * View state that holds only a loading flag; equals and hashCode compare by that flag, so two
 * states with the same flag are interchangeable, and toString prints it under the name
 * CardCloseState.
 */
package calremex;

import ru.telvoro.core.mvvm.CoreViewState;

public final class CardCloseState2 implements CoreViewState {

    public final boolean loading;

    public CardCloseState2(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof CardCloseState2
                    && loading == ((CardCloseState2) o).loading;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(loading);
    }

    @Override
    public final String toString() {
        return "CardCloseState(loading=" + loading + ")";
    }
}
