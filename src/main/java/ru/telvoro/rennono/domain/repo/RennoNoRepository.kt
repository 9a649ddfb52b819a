package ru.telvoro.rennono.domain.repo

import app.carddelivery.mapping2.ConfirmOtpLambda
import ru.telvoro.rennono.data.network.dto.CreditCardOrderRequest

interface RennoNoRepository {
    /**
     * Takes the request already built, not the card and delivery point. The result is untyped.
     */
    fun placeOrder(
        request: CreditCardOrderRequest,
        callback: ConfirmOtpLambda
    ): Any?
}
