package ru.telvoro.rennono.domain.repo

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.rennono.data.network.dto.CreditCardOrderRequest

interface RennoNoRepository {
    /**
     * Takes the request already built, not the card and delivery point.
     */
    suspend fun placeOrder(
        request: CreditCardOrderRequest
    ): OtpConfirmationResult<Unit>
}
