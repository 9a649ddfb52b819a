/*
 * Loading state used as a singleton through INSTANCE. Any two LoadingState2 objects compare equal
 * and share one fixed hash code, so equals and hashCode agree, and toString gives "Loading".
 */
package app.cashback.state;

import ru.telvoro.melrinex.presentation.state.CashbackState;

public final class LoadingState2 implements CashbackState {

    public static final LoadingState2 INSTANCE = new LoadingState2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1692192001;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
