/*
 * Declares three Retrofit suspend endpoints under one service path: two GETs that load a
 * LanriTiaEntity list and a SyleFenDto, and a POST that sends a RatingRequestEntity as the request
 * body.
 */
package ru.telvoro.sylefen.data.network.api.ldp

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.sylefen.data.network.dto.SyleFenDto
import ru.telvoro.sylefen.domain.entity.LanriTiaEntity
import ru.telvoro.sylefen.domain.entity.RatingRequestEntity

interface LdpApi {

    /**
     * Each call suspends until the response is read and converted; for a body return type,
     * Retrofit throws on a non-success status.
     */
    @GET("api/ldp-customer-credit-rating/ronline/v1.0/credit-rating/questions")
    suspend fun getLanriTia(): List<LanriTiaEntity>

    @GET("api/ldp-customer-credit-rating/ronline/v1.0/credit-rating/rating")
    suspend fun getSyleFen(): SyleFenDto

    /**
     * The result is typed OtpConfirmationResult<Unit>, so this call brings back no payload beyond
     * that wrapper.
     */
    @POST("api/ldp-customer-credit-rating/ronline/v1.0/credit-rating/calculate")
    suspend fun syleFenOperationInitV2(@Body request: RatingRequestEntity) : OtpConfirmationResult<Unit>

}
