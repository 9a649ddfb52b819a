/*
 * A promo view state that carries only a loading flag, so two instances with the same flag are
 * equal and hash alike.
 */
package app.cashback.ui2;

import kotlin.text.g_2;

import ru.telvoro.zallelix.presentation.ui.promo.model.PromoViewState;

public final class LoadingViewState implements PromoViewState {
    public final boolean isLoading;

    public LoadingViewState(boolean z) {
        this.isLoading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity match returns true at once; otherwise the other object must be of this type
        // with the same flag.
        if (this != obj) {
            return (obj instanceof LoadingViewState) && this.isLoading == ((LoadingViewState) obj).isLoading;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return g_2.n("V1(isLoading=", ")", this.isLoading);
    }
}
