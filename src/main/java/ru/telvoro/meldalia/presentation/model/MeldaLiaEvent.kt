/*
 * Defines the MeldaLia view events, as CoreViewEvent: retry, back, resume, and clicking or
 * switching a replenishment.
 */
package ru.telvoro.meldalia.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface MeldaLiaEvent : CoreViewEvent {
    data object RetryClick : MeldaLiaEvent
    data object BackClick : MeldaLiaEvent
    data object OnResumed : MeldaLiaEvent

    /**
     * Both replenishment events carry the affected ReplenishmentModel, so the handler knows which
     * item was clicked or toggled.
     */
    data class OnReplenishmentStateClick(
        val replenishment: ReplenishmentModel
    ) : MeldaLiaEvent

    data class OnReplenishmentSwitched(
        val replenishment: ReplenishmentModel
    ) : MeldaLiaEvent
}
