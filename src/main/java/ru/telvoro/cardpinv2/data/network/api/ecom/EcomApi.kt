/*
 * Retrofit endpoints for card PINs: one posts a new PIN and returns an OTP confirmation result,
 * the other checks whether the PIN can be changed.
 */
package ru.telvoro.cardpinv2.data.network.api.ecom

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.cardpinv2.domain.entity.CardPinEntity

interface EcomApi {

    @POST("/ws/pinset/ro/v3.0/set/pin")
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    suspend fun setCardPinV3(
        @Body request: CardPinEntity
    ): OtpConfirmationResult<Unit>

    /**
     * With a suspend Unit return, Retrofit completes only on a 2xx response and throws otherwise.
     */
    @GET("/ws/pinset/ro/v2.0/set/pin/{cardId}/enabled")
    suspend fun checkPinChangeAvailable(
        @Path("cardId") cardId: Long
    )
}
