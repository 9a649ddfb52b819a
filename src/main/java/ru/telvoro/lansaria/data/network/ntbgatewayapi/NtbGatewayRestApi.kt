/*
 * Declares the Retrofit endpoints of the paperless gateway, all under one shared path prefix. Two
 * form downloads and the consent download return raw byte streams wrapped in Response. The two
 * signing calls return an OtpConfirmationResult with no payload. Three GET calls load personal
 * data, the card list and the meeting check.
 */
package ru.telvoro.lansaria.data.network.ntbgatewayapi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.lansaria.data.network.dto.FormWithChangesParamsDto
import ru.telvoro.lansaria.data.network.dto.FormWithoutChangesParamsDto
import ru.telvoro.lansaria.data.network.dto.PersonalDataResponseDto
import ru.telvoro.lansaria.domain.entity.BankCardDataEntity
import vq.x0_2

interface NtbGatewayRestApi {

    @Streaming
    @Headers("Accept: application/octet-stream")
    @POST("api/ntb-gateway/paperless/rest/v1/DC/withoutChange")
    suspend fun getApplicationFormWithoutChanges(@Body params: FormWithoutChangesParamsDto): Response<x0_2>

    @Streaming
    @Headers("Accept: application/octet-stream")
    @POST("api/ntb-gateway/paperless/rest/v1/DC/withChange")
    suspend fun getApplicationFormWithChanges(@Body params: FormWithChangesParamsDto): Response<x0_2>

    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    @POST("api/ntb-gateway/paperless/rest/v1/DC/sign")
    suspend fun signApplicationForm(): OtpConfirmationResult<Unit>

    @GET("api/ntb-gateway/paperless/rest/v1/DC/data")
    suspend fun getPersonalData(): PersonalDataResponseDto

    @GET("api/ntb-gateway/paperless/rest/v1/DC/cards")
    suspend fun getBankCardsData(): List<BankCardDataEntity>

    /**
     * Returns nothing: a suspend Retrofit call throws HttpException on a non-2xx reply, so the
     * result is whether the call completes or throws.
     */
    @GET("api/ntb-gateway/paperless/rest/v1/DC/meeting")
    suspend fun checkActiveMeeting()

    /**
     * This is the same streaming download as the form calls, but the POST sends no body.
     */
    @POST("api/ntb-gateway/paperless/rest/v1/sopd")
    @Streaming
    @Headers("Accept: application/octet-stream")
    suspend fun getSopd(): Response<x0_2>

    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    @POST("api/ntb-gateway/paperless/rest/v1/sopd/sign")
    suspend fun signSopd(): OtpConfirmationResult<Unit>
}
