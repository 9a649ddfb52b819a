package ru.telvoro.rennono.domain.interactor

import app.carddelivery.mapping2.ConfirmOtpLambda
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint

internal interface CreditCardOrderInteractor {
    /**
     * The return type is Any?, so this interface fixes no result shape. The callback is passed on
     * as a ConfirmOtpLambda.
     */
    fun orderCreditCard(
        card: Card,
        deliveryPoint: CardDeliveryPoint,
        callback: ConfirmOtpLambda
    ): Any?
}
