/*
 * Defines the Retrofit suspend endpoints for the promotion toggle, display points and feedback.
 * Every response type is nullable. Feedback is sent as a multipart POST with a serialized data
 * part plus a list of file parts.
 */
package ru.telvoro.eldalin.data.network.api

import okhttp3.MultipartBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import ru.telvoro.eldalin.domain.entity.PromotionFeedbackEntity
import ru.telvoro.eldalin.domain.entity.PromotionPointsEntity
import ru.telvoro.eldalin.domain.entity.EldaLinEntity
import ru.telvoro.eldalin.domain.entity.SuccessEntity

interface RestApi {
    /**
     * All three toggle calls use the same path: GET reads the state, DELETE enables promotion, and
     * PUT disables it.
     */
    @GET("/cvm-feedback/spam-toggle")
    suspend fun isPromotionAvailable(): EldaLinEntity?

    @DELETE("/cvm-feedback/spam-toggle")
    suspend fun enablePromotion(): SuccessEntity?

    @PUT("/cvm-feedback/spam-toggle")
    suspend fun disablePromotion(): SuccessEntity?

    @GET("/cvm-feedback/display-point")
    suspend fun getPromotionPoints(): PromotionPointsEntity?

    @Multipart
    @POST("/cvm-feedback/write")
    suspend fun sendFeedback(
        @Part("data") data: PromotionFeedbackEntity,
        @Part files: List<MultipartBody.Part>
    ): SuccessEntity?
}
