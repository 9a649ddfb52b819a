package ru.telvoro.rennono.data.network.api

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.rennono.data.network.dto.AccessRequest
import ru.telvoro.rennono.data.network.dto.CreditCardOrderRequest

/**
 * The order returns the OTP confirmation result; the access check has no response body, so a
 * failure reaches the caller only as an exception.
 */
interface RestApi {

    suspend fun createCreditCardOrder(
        request: CreditCardOrderRequest
    ): OtpConfirmationResult<Unit>

    suspend fun checkAccessRequest(
        request: AccessRequest
    )
}
