/*
 * Bundles a card with the map marker model of its issue point.
 */
package carddelivery.model

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel

data class DeliveryCreditCardModel(
        val card: Card,
        val pointOfIssueModel: PointMarkerModel
)
