/*
 * View state carrying one flag, showNfcPasswordRecovery, with equality and hashing based on that
 * flag alone.
 */
package app.auth.state2;

import ru.telvoro.core.mvvm.CoreViewState;

public final class RestoreAccessViewState implements CoreViewState {
    public final boolean showNfcPasswordRecovery;

    public RestoreAccessViewState(boolean z) {
        this.showNfcPasswordRecovery = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Any other type or a different flag value gives false, and the same reference
            // short-circuits to true.
            return (other instanceof RestoreAccessViewState) && this.showNfcPasswordRecovery == ((RestoreAccessViewState) other).showNfcPasswordRecovery;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showNfcPasswordRecovery);
    }

    @Override
    public final String toString() {
        return "RestoreAccessViewState(showNfcPasswordRecovery=" + this.showNfcPasswordRecovery + ")";
    }
}
