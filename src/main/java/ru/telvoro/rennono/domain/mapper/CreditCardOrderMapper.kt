/*
 * Converts a card and its chosen delivery point into the CreditCardOrderRequest that
 * RennoNoRepository.placeOrder takes.
 */
package ru.telvoro.rennono.domain.mapper

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.rennono.data.network.dto.CreditCardOrderRequest

interface CreditCardOrderMapper {
    fun map(
        card: Card,
        deliveryPoint: CardDeliveryPoint
    ): CreditCardOrderRequest
}
