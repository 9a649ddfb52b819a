/*
 * Holds two flags for the multi content-flow promo state; equality, hashing and text output are
 * all derived from both flags together.
 */
package ru.telvoro.zallelix.presentation.ui.promo.model;

import kotlin.text.g_2;

public final class PromoMultiState implements PromoViewState$V2$Content$Flow {
    public final boolean isDetailedCalcLoaderActive;
    public final boolean isDetailedCalcPrimary;

    public PromoMultiState(boolean isDetailedCalcLoaderActive, boolean isDetailedCalcPrimary) {
        this.isDetailedCalcLoaderActive = isDetailedCalcLoaderActive;
        this.isDetailedCalcPrimary = isDetailedCalcPrimary;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromoMultiState)) {
            return false;
        }
        PromoMultiState promoMultiState = (PromoMultiState) other;
        // Both flags must match; identical instances return early without comparing fields.
        return this.isDetailedCalcLoaderActive == promoMultiState.isDetailedCalcLoaderActive && this.isDetailedCalcPrimary == promoMultiState.isDetailedCalcPrimary;
    }

    public final int hashCode() {
        // Combines as 31 times the loader hash plus the primary hash. With Boolean.hashCode giving
        // 1231 for true and 1237 for false, loader true and primary false give 31*1231 + 1237 =
        // 39398, while the swapped pair gives 31*1237 + 1231 = 39578, so flag order matters.
        return Boolean.hashCode(this.isDetailedCalcPrimary) + (Boolean.hashCode(this.isDetailedCalcLoaderActive) * 31);
    }

    public final String toString() {
        return g_2.l("Multi(isDetailedCalcLoaderActive=", ", isDetailedCalcPrimary=", ")", this.isDetailedCalcLoaderActive, this.isDetailedCalcPrimary);
    }
}
