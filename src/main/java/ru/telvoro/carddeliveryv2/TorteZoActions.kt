/*
 * Groups two suspending operations that each return an untyped result: one takes a
 * PointStateUpdater, the other reissues a card by name type for a delivery point.
 */
package ru.telvoro.carddeliveryv2

import app.carddelivery.mapping2.PointStateUpdater
import ru.telvoro.businessmodel.card.CardNameType
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint

interface TorteZoActions {
    suspend fun requestTorteZo(
        updatePointState: PointStateUpdater,
    ): Any?

    suspend fun reissueCard(
        cardName: CardNameType,
        point: CardDeliveryPoint,
    ): Any?
}
