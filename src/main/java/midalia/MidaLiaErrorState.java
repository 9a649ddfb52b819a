/*
 * Immutable view state for the error case, carrying a single flag, isLoaderActive. Equality and
 * hash code depend on that flag alone, so two instances with the same flag are equal and hash
 * alike. toString renders the state as Error(isLoaderActive=...).
 */
package midalia;

import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaViewStateV2;

public final class MidaLiaErrorState implements MidaLiaViewStateV2 {
    public final boolean isLoaderActive;

    public MidaLiaErrorState(boolean isLoaderActive) {
        super();
        this.isLoaderActive = isLoaderActive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MidaLiaErrorState) {
                MidaLiaErrorState state = (MidaLiaErrorState) other;
                if (this.isLoaderActive == state.isLoaderActive) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoaderActive);
    }

    @Override
    public final String toString() {
        return "Error(isLoaderActive=" + this.isLoaderActive + ")";
    }
}
