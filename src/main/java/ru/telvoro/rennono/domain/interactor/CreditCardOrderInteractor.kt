package ru.telvoro.rennono.domain.interactor

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

internal interface CreditCardOrderInteractor {
    /**
     * Suspends until the order is placed; the result tells whether OTP confirmation succeeded.
     */
    suspend fun orderCreditCard(
        card: Card,
        deliveryPoint: CardDeliveryPoint
    ): OtpConfirmationResult<Unit>
}
