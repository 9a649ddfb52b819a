/*
 * Retrofit description of fraud-operations endpoints under one shared path prefix. The endpoints
 * cover the payment list, reading and updating confirmation, posting a resolution, disputable
 * payments, verification and the encryption public key. Methods that return an entity have
 * Retrofit decode the body and throw on a non-2xx reply. Methods that return Response hand the
 * status, headers and body to the caller instead.
 */
package ru.telvoro.garronia.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import ru.telvoro.garronia.domain.entity.GarroNiaEntity
import ru.telvoro.garronia.domain.entity.confirmation.ConfirmationInfoEntity
import ru.telvoro.garronia.domain.entity.confirmation.ConfirmationRequestEntity
import ru.telvoro.garronia.domain.entity.dispute.DisputablePaymentListEntity
import ru.telvoro.garronia.domain.entity.resolution.CardPaymentResolutionResponseEntity
import ru.telvoro.garronia.domain.entity.resolution.ResolutionRequestEntity
import vq.x0_2

interface RestApi {
    @GET("/api/fraud-operations/rest/1/card/payment")
    suspend fun getGarroNiaEntity(
        @Query("withCompleted") withCompleted: Boolean?,
    ): GarroNiaEntity

    /**
     * Uses the same path as the PATCH below; only the HTTP method distinguishes reading from
     * updating.
     */
    @GET("/api/fraud-operations/rest/1/card/payment/confirmation")
    suspend fun getCardPaymentConfirmationInfoEntity(): ConfirmationInfoEntity

    /**
     * Despite the get prefix, this is a POST whose body is the request entity, serialized by the
     * configured converter.
     */
    @POST("/api/fraud-operations/rest/1/card/payment/resolution")
    suspend fun getCardPaymentResolutionResponseEntity(
        @Body resolutionRequestEntity: ResolutionRequestEntity,
    ): CardPaymentResolutionResponseEntity

    /**
     * Wrapped in Response, so a non-2xx or empty reply does not throw; check isSuccessful before
     * using body().
     */
    @PATCH("/api/fraud-operations/rest/1/card/payment/confirmation")
    suspend fun patchCardPaymentConfirmation(
        @Body confirmationRequestEntity: ConfirmationRequestEntity,
    ): Response<x0_2>

    /**
     * Decoded straight into the entity, so an error status surfaces as an exception from this
     * call.
     */
    @GET("/api/fraud-operations/rest/1/card/payment/dispute/payment")
    suspend fun getDisputablePaymentListEntity(): DisputablePaymentListEntity

    /**
     * Raw Response; the body can be null when the call fails.
     */
    @GET("/api/fraud-operations/rest/1/card/payment/verification")
    suspend fun getCardPaymentVerificationResponse(): Response<x0_2>

    /**
     * Also raw Response, so the caller must handle a failed status before reading the key.
     */
    @GET("/api/fraud-operations/rest/1/encryption/public-key")
    suspend fun getEncryptionPublicKey(): Response<x0_2>
}
