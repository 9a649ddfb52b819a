/*
 * Welcome state value whose only data is whether the button is loading; equality, hash code and
 * text form are all derived from that one flag.
 */
package app.openaccount.welcome;

import ru.telvoro.lanroria.presentation.viewmodel.welcome.WelcomeState;

public final class LandingState implements WelcomeState {
    public final boolean isButtonLoading;

    public LandingState(boolean isButtonLoading) {
        this.isButtonLoading = isButtonLoading;
    }

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof LandingState)) {
            return false;
        } else {
            LandingState other = (LandingState)that;
            // Equality depends on the flag alone, so new LandingState(true) equals any other new
            // LandingState(true).
            return this.isButtonLoading == other.isButtonLoading;
        }
    }

    public int hashCode() {
        return Boolean.hashCode(this.isButtonLoading);
    }

    public String toString() {
        return "LandingState(isButtonLoading=" + this.isButtonLoading + ")";
    }
}
