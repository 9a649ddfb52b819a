/*
 * Holds a single loader flag for the error view state; equality, hashing and text output all
 * derive from that flag alone.
 */
package ru.telvoro.zallelix.presentation.ui.promo.model;

import kotlin.text.g_2;

public final class PromoErrorState implements PromoViewState.V2 {
    public final boolean isLoaderActive;

    public PromoErrorState(boolean isLoaderActive) {
        this.isLoaderActive = isLoaderActive;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PromoErrorState) && this.isLoaderActive == ((PromoErrorState) other).isLoaderActive;
    }

    public final int hashCode() {
        // Two instances with the same flag are equal and hash the same, consistent with equals.
        return Boolean.hashCode(this.isLoaderActive);
    }

    public final String toString() {
        return g_2.n("Error(isLoaderActive=", ")", this.isLoaderActive);
    }
}
