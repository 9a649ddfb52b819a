/*
 * Defines a Retrofit POST that confirms a card order and returns OtpConfirmationResult.
 */
package ru.telvoro.rennono.data.network.api.ldp

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.rennono.data.network.dto.CreditCardOrderRequest

interface LdpRestApi {

    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path.
     */
    @POST("api/ldp-cc-order/ronline/v1.0/pickup-order/confirm")
    suspend fun confirmOrderOtpV2(
        @Body data: CreditCardOrderRequest
    ): OtpConfirmationResult<Unit>
}
