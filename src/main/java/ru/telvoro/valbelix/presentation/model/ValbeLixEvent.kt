/*
 * Closed set of view events for the card-limit flow: initialization, initial setup completion,
 * proceeding with a wanted limit, and going back.
 */
package ru.telvoro.valbelix.presentation.model

import java.math.BigDecimal

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ValbeLixEvent : CoreViewEvent {
    data class InitEvent(val cardDetails: Card) : ValbeLixEvent()
    data class InitialSetupCompleteEvent(val cardDetails: Card) : ValbeLixEvent()
    /**
     * Bundles the wanted amount as BigDecimal with the Long minimum, maximum and current limit.
     */
    data class ProceedClickEvent(
        val cardDetails: Card,
        val wantedLimit: BigDecimal,
        val minLimit: Long,
        val maxLimit: Long,
        val currentLimit: Long,
    ) : ValbeLixEvent()

    object BackPressedEvent : ValbeLixEvent()
}
