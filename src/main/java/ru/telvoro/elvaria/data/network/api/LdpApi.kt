/*
 * Retrofit declarations for the restructuring help flow, with paths resolved against the client's
 * base URL. The v1 endpoints identify the loan by loan number, and the v2 endpoints by product id
 * and credit type. Start, answer, programs and nothing-fits all return RestructuringFlowEntity, so
 * a caller can handle each step of the flow with one model.
 */
package ru.telvoro.elvaria.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.elvaria.domain.entity.RestructuringAnswerRequestEntity
import ru.telvoro.elvaria.domain.entity.RestructuringFaqEntity
import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity
import ru.telvoro.elvaria.domain.entity.RestructuringStartFlowRequestEntity
import ru.telvoro.elvaria.domain.entity.RestructuringStartFlowV2RequestEntity

interface LdpApi {

    /**
     * When programType is null, Retrofit leaves it out of the query string.
     */
    @GET("api/ldp-pl-restructuring/ronline/v1.0/help-flow/faq")
    suspend fun faq(
        @Query("programType") programType: String?,
    ): RestructuringFaqEntity

    /**
     * Same FAQ model as v1, but filtered by a required credit type as well.
     */
    @GET("api/ldp-pl-restructuring/ronline/v2.0/help-flow/faq")
    suspend fun faqV2(
        @Query("creditType") creditType: String,
        @Query("programType") programType: String?
    ): RestructuringFaqEntity

    /**
     * Sends no body; the OTP confirmation result carries no payload.
     */
    @POST("api/ldp-pl-restructuring/ronline/v1.0/help-flow/sign")
    suspend fun sign(): OtpConfirmationResult<Unit>

    @POST("api/ldp-pl-restructuring/ronline/v1.0/help-flow/start")
    suspend fun startFlow(
        @Body request: RestructuringStartFlowRequestEntity,
    ): RestructuringFlowEntity

    @POST("api/ldp-pl-restructuring/ronline/v2.0/help-flow/start")
    suspend fun startFlowV2(
        @Body request: RestructuringStartFlowV2RequestEntity,
    ): RestructuringFlowEntity

    /**
     * Posts the answer for one screen and receives the resulting flow state.
     */
    @POST("api/ldp-pl-restructuring/ronline/v1.0/help-flow/answer")
    suspend fun answer(
        @Body request: RestructuringAnswerRequestEntity,
    ): RestructuringFlowEntity

    @GET("api/ldp-pl-restructuring/ronline/v1.0/help-flow/programs")
    suspend fun getPrograms(
        @Query("loanNumber") loanNumber: String,
    ): RestructuringFlowEntity

    @GET("api/ldp-pl-restructuring/ronline/v2.0/help-flow/programs")
    suspend fun getProgramsV2(
        @Query("productId") productId: String,
        @Query("creditType") creditType: String
    ): RestructuringFlowEntity

    @GET("api/ldp-pl-restructuring/ronline/v1.0/help-flow/nothing-fits")
    suspend fun nothingFits(
        @Query("loanNumber") loanNumber: String,
    ): RestructuringFlowEntity

    @GET("api/ldp-pl-restructuring/ronline/v2.0/help-flow/nothing-fits")
    suspend fun nothingFitsV2(
        @Query("productId") productId: String,
        @Query("creditType") creditType: String
    ): RestructuringFlowEntity
}
