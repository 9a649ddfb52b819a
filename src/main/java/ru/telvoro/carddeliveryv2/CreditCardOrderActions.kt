/*
 * Suspending call that orders a credit card for a chosen delivery point and returns an untyped
 * result.
 */
package ru.telvoro.carddeliveryv2

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint

interface CreditCardOrderActions {
    suspend fun orderCreditCard(
        placeCardDelivery: Card,
        deliveryPoint: CardDeliveryPoint,
    ): Any?
}
