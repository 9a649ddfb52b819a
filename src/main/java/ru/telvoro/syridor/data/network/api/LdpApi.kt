/*
 * Declares the Retrofit endpoints of the personal loan application service. They download loan
 * documents, accept an offer, fetch cancellation reasons and submit the chosen one, and
 * recalculate an upsale offer. Every method suspends, so it must be called from a coroutine, and
 * each path is resolved against the Retrofit base URL.
 */
package ru.telvoro.syridor.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import ru.telvoro.syridor.data.network.dto.AcceptLoanOfferV2Request
import ru.telvoro.syridor.domain.entity.CancelReasonEntity
import ru.telvoro.syridor.domain.entity.CancelReasonRequestEntity
import ru.telvoro.syridor.domain.entity.RecalculateOfferWithUpSaleConditionsEntity
import ru.telvoro.syridor.domain.entity.RecalculateOfferWithUpSaleRequestEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import vq.x0_2

interface LdpApi {

    /**
     * With Streaming the body is not buffered in memory, so the caller must read and close it. The
     * Response wrapper exposes the HTTP status instead of throwing on failure.
     */
    @Streaming
    @GET("api/ldp-pl-application/ronline/v1.0/loan-application/{loanApplicationId}/document/{documentNumber}")
    suspend fun getDocument(
        @Path("loanApplicationId") loanApplicationId: String,
        @Path("documentNumber") documentNumber: String
    ): Response<x0_2>

    /**
     * This has the same streaming contract as getDocument, but both ids go as query parameters and
     * the Accept header asks for raw bytes.
     */
    @Streaming
    @GET("api/ldp-pl-application/ronline/v2.0/upsale/document")
    @Headers("Accept: application/octet-stream")
    suspend fun getDocumentV2(
        @Query("loanApplicationId") loanApplicationId: String,
        @Query("documentType") documentType: String
    ): Response<x0_2>

    /**
     * The request may carry a null conditionId.
     */
    @POST("api/ldp-pl-application/ronline/v2.0/loan-application/accept-offer")
    suspend fun acceptLoanOfferV2(@Body request: AcceptLoanOfferV2Request): OtpConfirmationResult<Unit>

    /**
     * The list is returned directly, so an error status surfaces as an exception rather than an
     * empty list.
     */
    @GET("api/ldp-pl-application/ronline/v1.0/loan-application/dictionaries/cancelReasons")
    suspend fun getCancelReasons(): List<CancelReasonEntity>

    /**
     * Response<Unit> lets the caller check whether the cancel succeeded when there is no body.
     */
    @POST("api/ldp-pl-application/ronline/v1.0/loan-application/{loanApplicationId}/cancel")
    suspend fun sendSelectedReason(
        @Path("loanApplicationId") loanApplicationId: String,
        @Body request: CancelReasonRequestEntity,
    ): Response<Unit>

    @POST("api/ldp-pl-application/ronline/v2.0/upsale/offer")
    suspend fun recalculateOfferWithUpSale(
        @Body request: RecalculateOfferWithUpSaleRequestEntity
    ): RecalculateOfferWithUpSaleConditionsEntity
}
