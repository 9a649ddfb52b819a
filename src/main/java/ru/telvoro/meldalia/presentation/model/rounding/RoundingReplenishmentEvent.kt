/*
 * Sealed set of view events for the rounding replenishment screen, covering back, retry, step and
 * multiplier selection, and save.
 */
package ru.telvoro.meldalia.presentation.model.rounding

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RoundingReplenishmentEvent : CoreViewEvent {
    data object BackClick : RoundingReplenishmentEvent

    data object RetryClick : RoundingReplenishmentEvent

    /**
     * The selected rounding step arrives as a plain string.
     */
    data class OnRoundingStepClick(val roundingType: String) : RoundingReplenishmentEvent

    data class OnMultiplierClick(val multiplier: Int) : RoundingReplenishmentEvent

    data object OnSaveClick : RoundingReplenishmentEvent
}
