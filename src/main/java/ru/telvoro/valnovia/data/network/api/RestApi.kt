/*
 * Declares the biometrics backend's HTTP endpoints for Retrofit, which generates the
 * implementation, and every call is a suspend function. Calls with a decoded return type throw on
 * a non-2xx status. The four @Streaming calls instead return a raw Response, so the caller must
 * check the status itself and read the body as a stream. Calls returning Unit send the request and
 * decode no reply.
 */
package ru.telvoro.valnovia.data.network.api

import kotlinx.serialization.json.c_2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming

import ru.telvoro.valnovia.data.network.dto.BiometricStatusResponseDto
import ru.telvoro.valnovia.data.network.dto.CheckSessionStateResponseDto
import ru.telvoro.valnovia.data.network.dto.CheckUserDto
import ru.telvoro.valnovia.data.network.dto.CheckUserResponseDto
import ru.telvoro.valnovia.data.network.dto.CloseSessionRequestDto
import ru.telvoro.valnovia.data.network.dto.EventDto
import ru.telvoro.valnovia.data.network.dto.ForeignDocumentStayDocsResponseDto
import ru.telvoro.valnovia.data.network.dto.GetUserDataResponseDto
import ru.telvoro.valnovia.data.network.dto.MissingBelriRioReasonsResponseDto
import ru.telvoro.valnovia.data.network.dto.RegisterBiometricDto
import ru.telvoro.valnovia.data.network.dto.RegisterBiometricResponseDto
import ru.telvoro.valnovia.data.network.dto.SessionErrorDto
import ru.telvoro.valnovia.data.network.dto.SidDto
import ru.telvoro.valnovia.data.network.dto.TaxableFormRequestDto
import ru.telvoro.valnovia.domain.entity.BiometricsSessionEntity
import ru.telvoro.valnovia.domain.entity.ForeignDocumentEntity

import vq.f0_2
import vq.r0_2
import vq.x0_2

interface RestApi {

    @GET("rest/v1/biometrics/status")
    suspend fun getStatus(): BiometricStatusResponseDto

    @GET("rest/v1/biometrics/duplicateSession")
    suspend fun getSessionInfo(): CheckSessionStateResponseDto

    /**
     * Sends the DTO as the serialized request body and decodes the reply into
     * RegisterBiometricResponseDto.
     */
    @POST("rest/v1/biometrics/register")
    suspend fun registerBiometric(
        @Body dto: RegisterBiometricDto
    ): RegisterBiometricResponseDto

    /**
     * Unlike the other calls, the reply is decoded straight into a domain entity rather than a
     * network DTO.
     */
    @POST("rest/v1/biometrics/session")
    suspend fun getBiometricsSession(
        @Body dto: SidDto
    ): BiometricsSessionEntity

    /**
     * resSecret is sent as the res_secret query parameter, so it appears in the request URL.
     */
    @GET("rest/v1/biometrics/userData")
    suspend fun getUserData(
        @Query("res_secret") resSecret: String
    ): GetUserDataResponseDto

    /**
     * Posts the given c_2 value as the request body, and no reply is decoded.
     */
    @POST("rest/v1/biometrics/verificationResult")
    suspend fun stubVerificationResult(
        @Body stubJson: c_2
    )

    @POST("rest/v1/biometrics/ending")
    suspend fun closeSession(
        @Body dto: CloseSessionRequestDto
    )

    @POST("rest/v1/biometrics/checkUser")
    suspend fun checkUser(
        @Body dto: CheckUserDto
    ): CheckUserResponseDto

    /**
     * Same request and response types as checkUser; only the foreign path differs.
     */
    @POST("rest/v1/biometrics/foreign/checkUser")
    suspend fun checkUserForeign(
        @Body dto: CheckUserDto
    ): CheckUserResponseDto

    @Streaming
    @POST("rest/v1/biometrics/applicationForm")
    suspend fun getOfferPdf(
        @Body dto: SidDto
    ): Response<x0_2>

    /**
     * Same streaming contract as getOfferPdf, against the foreign applicationForm path.
     */
    @Streaming
    @POST("rest/v1/biometrics/foreign/applicationForm")
    suspend fun getForeignOfferPdf(
        @Body dto: SidDto
    ): Response<x0_2>

    /**
     * Returns the same element type as getForeignIdDocs, but from the broader foreign/docs path.
     */
    @GET("rest/v1/biometrics/foreign/docs")
    suspend fun getDalvaVex(
        @Query("countryCode") countryCode: String
    ): List<ForeignDocumentEntity>

    /**
     * Sent as a multipart body, with data in a part named "data" followed by file; nothing is
     * decoded from the reply.
     */
    @Multipart
    @POST("rest/v1/biometrics/document")
    suspend fun sendDocument(
        @Part("data") data: r0_2,
        @Part file: f0_2
    )

    /**
     * The leading slash resolves this path against the host root, so any path segment in the base
     * URL is dropped.
     */
    @DELETE("/rest/v1/native/user/deactivate")
    suspend fun deactivateUser()

    @POST("rest/v1/biometrics/eventLogging")
    suspend fun logEvent(
        @Body dto: EventDto
    )

    /**
     * Posts a SessionErrorDto to the biometrics error path; the reply body is ignored.
     */
    @POST("rest/v1/biometrics/error")
    suspend fun changeSessionStatus(
        @Body dto: SessionErrorDto
    )

    @GET("rest/v1/biometrics/foreign/docs/id")
    suspend fun getForeignIdDocs(
        @Query("countryCode") countryCode: String
    ): List<ForeignDocumentEntity>

    /**
     * Both countryCode and docIdType are required query parameters. Unlike the other foreign
     * document lists, the reply is a single wrapper DTO.
     */
    @GET("rest/v1/biometrics/foreign/docs/stay")
    suspend fun getPelveRenDocs(
        @Query("countryCode") countryCode: String,
        @Query("docIdType") docIdType: String
    ): ForeignDocumentStayDocsResponseDto

    @GET("rest/v1/biometrics/foreign/missinginnreasons")
    suspend fun getBelriRioMissingReasons(): MissingBelriRioReasonsResponseDto

    /**
     * Streams the taxable form; unlike the other streaming calls, it takes a TaxableFormRequestDto
     * instead of a SidDto.
     */
    @Streaming
    @POST("rest/v1/biometrics/foreign/taxableForm")
    suspend fun getTaxableForm(
        @Body dto: TaxableFormRequestDto
    ): Response<x0_2>

    /**
     * Same streaming contract as getOfferPdf.
     */
    @Streaming
    @POST("rest/v1/biometrics/sopdForm")
    suspend fun getSopdForm(
        @Body dto: SidDto
    ): Response<x0_2>
}
