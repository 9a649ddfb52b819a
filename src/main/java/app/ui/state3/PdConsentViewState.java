/*
 * Immutable view state holding a single loading flag. equals and hashCode depend only on that
 * flag, so two instances built with the same value compare equal and hash alike. toString names
 * the class and the flag.
 */
package app.ui.state3;

import ru.telvoro.core.mvvm.CoreViewState;

import kotlin.text.g_2;

public final class PdConsentViewState implements CoreViewState {
    public final boolean isLoading;

    public PdConsentViewState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        return (other instanceof PdConsentViewState) && this.isLoading == ((PdConsentViewState) other).isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return g_2.n("PdConsentViewState(isLoading=", ")", this.isLoading);
    }
}
