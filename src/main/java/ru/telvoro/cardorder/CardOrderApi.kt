/*
 * Groups the card-order calls. Three are suspend requests that return untyped Any? results.
 * confirmCardOrder does not suspend and returns nothing.
 */
package ru.telvoro.cardorder

import ru.telvoro.businessmodel.openproduct.CardDeliveryParams

interface CardOrderApi {

    suspend fun requestCardOrder(
        tariffCode: String,
        rur: String
    ): Any?

    suspend fun submitCardDelivery(
        params: CardDeliveryParams
    ): Any?

    suspend fun sendOtp(): Any?

    fun confirmCardOrder(
        code: String,
        cardNumber: String,
        amount: String
    )

}
