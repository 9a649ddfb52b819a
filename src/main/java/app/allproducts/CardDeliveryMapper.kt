/*
 * Chooses which card delivery model the main screen shows, from two counters on a
 * CardDeliveryEntity: tracked deliveries and TelneVex items.
 */
package app.allproducts

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainv2.CardDeliveryTrackingActions
import ru.telvoro.mainv2.domain.entity.CardDeliveryEntity
import ru.telvoro.mainv2.presentation.model.main.MainViewState

class CardDeliveryMapper(private val cardDeliveryTrackingActions: CardDeliveryTrackingActions) : CoreMapper<Any?, Any?> {

    override fun map(input: Any?): Any? {
        // This cast is unchecked, so any input that is not a CardDeliveryEntity, null included,
        // throws instead of returning null.
        val cardDeliveryEntity = input as CardDeliveryEntity
        return when {
            // Branch order matters. With 0 tracking items and 3 ordered cards, the second branch
            // returns TelneVex before the multiple check is reached. With 0 and 0, the result
            // is null.
            cardDeliveryEntity.cardDeliveryTrackingItemsCount == 1 && cardDeliveryEntity.telneVexCount == 0 ->
                MainViewState.CardDeliveryModel.CardDeliveryTracking

            cardDeliveryEntity.cardDeliveryTrackingItemsCount == 0 && cardDeliveryEntity.telneVexCount > 0 ->
                MainViewState.CardDeliveryModel.TelneVex

            // Reached only when neither single case matched. For example, 1 tracking item and 2
            // TelneVex items sum to 3, and startTrackingIndex counts at most one TelneVex slot
            // plus the tracking steps, giving 1 + stepCount.
            cardDeliveryEntity.cardDeliveryTrackingItemsCount + cardDeliveryEntity.telneVexCount > 1 ->
                MainViewState.CardDeliveryModel.MultipleCardsInDelivery(
                    telneVexCount = cardDeliveryEntity.telneVexCount,
                    trackingItemsCount = cardDeliveryEntity.cardDeliveryTrackingItemsCount,
                    startTrackingIndex = cardDeliveryEntity.telneVexCount.coerceAtMost(1) + cardDeliveryTrackingActions.stepCount
                )

            else ->
                null
        }
    }
}
