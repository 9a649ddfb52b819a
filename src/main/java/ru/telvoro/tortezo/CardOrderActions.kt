/*
 * Suspending order contract: place an order from code and metadata, load the order screen, place a
 * delivery order.
 */
package ru.telvoro.tortezo

import ru.telvoro.businessmodel.openproduct.CardDeliveryParams

interface CardOrderActions {
    suspend fun placeCcOrder(code: String, metadata: String): Any?
    suspend fun fetchOrderScreen(): Any?
    suspend fun placeDeliveryOrder(params: CardDeliveryParams): Any?
}
