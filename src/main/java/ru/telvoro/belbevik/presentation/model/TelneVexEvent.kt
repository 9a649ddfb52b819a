/*
 * Sealed set of four view events; two parameterless clicks and two that carry data.
 */
package ru.telvoro.belbevik.presentation.model

import ru.telvoro.belbevik.domain.entity.OrderedCardEntity
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class TelneVexEvent : CoreViewEvent {
    /**
     * Carries the chosen delivery point together with a request identifier string.
     */
    data class OrderCard(
        val point: CardDeliveryPoint,
        val requestId: String
    ) : TelneVexEvent()

    data object ReloadClicked : TelneVexEvent()
    data object BackClicked : TelneVexEvent()
    /**
     * Carries the ordered card entity the next step acts on.
     */
    data class NextClicked(
        val entity: OrderedCardEntity,
    ) : TelneVexEvent()
}
