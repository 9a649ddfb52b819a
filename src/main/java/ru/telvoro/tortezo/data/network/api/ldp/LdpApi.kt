/*
 * Retrofit service with two suspending POST calls that confirm a credit-card order, one for
 * courier delivery and one for pick-up. Each sends its DTO as the request body and returns an OTP
 * confirmation result that carries no payload.
 */
package ru.telvoro.tortezo.data.network.api.ldp

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.tortezo.data.network.dto.CreditCardCourierDto
import ru.telvoro.tortezo.data.network.dto.CreditCardPickUpDto

interface LdpApi {
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root. Both calls attach the same fixed header,
     * X-Internal-Otp-Configs-Close-On-Success set to true.
     */
    @Suppress("SpellCheckingInspection")
    @POST("api/ldp-cc-order/ronline/v1.0/courier/confirm")
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    suspend fun orderCreditCardCourier(@Body body: CreditCardCourierDto): OtpConfirmationResult<Unit>

    @Suppress("SpellCheckingInspection")
    @POST("api/ldp-cc-order/ronline/v1.0/pickup/confirm")
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    suspend fun orderCreditCardPickUp(@Body body: CreditCardPickUpDto): OtpConfirmationResult<Unit>
}
