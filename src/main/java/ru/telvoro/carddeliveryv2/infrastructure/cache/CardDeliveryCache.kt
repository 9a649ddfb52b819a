/*
 * Holds card delivery map state: the start and end points, the rectangle, the card type and card,
 * points overall and grouped by type, a search flag and an entry point. The getters for points,
 * the rectangle and the card type return non-null values, while the card and the entry point may
 * be null.
 */
package ru.telvoro.carddeliveryv2.infrastructure.cache

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.businessmodel.delivery.model.PointType
import ru.telvoro.businessmodel.openproduct.MapEntryPoint
import ru.telvoro.carddeliveryv2.domain.entity.CardType

interface CardDeliveryCache {

     fun getStartPoint(): PointModel

     fun getEndPoint(): PointModel

     fun getRectangle(): RectangleCoordinatesEntity

     fun setEndPoint(pointModel: PointModel)

     fun setRectangle(rectangle: RectangleCoordinatesEntity)

     fun setStartPoint(startPoint: PointModel)

     fun getCardType(): CardType

     var pointsByType: Map<PointType, List<PointModel>>

     var isSearchEnabled: Boolean

     var points: List<PointModel>

     fun setCardType(cardType: CardType)

     fun setCard(card: Card)

     fun getCard(): Card?

     var entryPoint: MapEntryPoint?
}
