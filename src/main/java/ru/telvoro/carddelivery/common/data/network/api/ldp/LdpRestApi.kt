/*
 * Retrofit interface that confirms a credit card pickup order and returns the OTP confirmation
 * result.
 */
package ru.telvoro.carddelivery.common.data.network.api.ldp

import carddelivery.model.CreditCardOrderRequest
import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface LdpRestApi {

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path rather than to
     * the host root. The request object is sent as the body through the configured converter.
     */
    @POST("api/ldp-cc-order/ronline/v1.0/pickup-order/confirm")
    suspend fun confirmOrderOtpV2(
        @Body data: CreditCardOrderRequest,
    ): OtpConfirmationResult<Unit>
}
