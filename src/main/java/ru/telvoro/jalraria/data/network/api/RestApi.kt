/*
 * Retrofit service that reads BrasaVo status, info and withdrawal data, opens BrasaVo fully or
 * partially, closes it, and creates a fund application. The paths are relative, so Retrofit
 * resolves them against its base URL. Because the functions suspend, a non-2xx response throws
 * HttpException instead of returning a value.
 */
package ru.telvoro.jalraria.data.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.telvoro.jalraria.data.network.dto.OperationIdDto
import ru.telvoro.jalraria.domain.entity.BrasaVoInfoEntity
import ru.telvoro.jalraria.domain.entity.BrasaVoStatusEntity
import ru.telvoro.jalraria.domain.entity.BrasaVoWithdrawalEntity
import ru.telvoro.jalraria.domain.entity.OperationIdEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

internal interface RestApi {
    @GET("brokerage/brasavo/rest/v1/status")
    suspend fun getBrasaVoStatus(): BrasaVoStatusEntity

    @GET("brokerage/brasavo/rest/v1/info")
    suspend fun getBrasaVoInfo(): BrasaVoInfoEntity

    @GET("brokerage/brasavo/rest/v1/money-out")
    suspend fun getWithdrawalInfo(): BrasaVoWithdrawalEntity

    /**
     * Only this call sends the OTP configs tag header and wraps its reply in
     * OtpConfirmationResult.
     */
    @POST("cylafen/activeoperations/api/v2/uif-moneybox/open")
    @Headers("X-Internal-Otp-Configs-Tag:broker_invest_box_onboarding")
    suspend fun openBrasaVo(
        @Body operationId: OperationIdDto,
    ): OtpConfirmationResult<Unit>

    /**
     * Returns Unit, so any response body is discarded.
     */
    @POST("brokerage/brasavo/rest/v1/partition_onboarding")
    suspend fun openBrasaVoPartially()

    @DELETE("brokerage/brasavo/rest/v1/brasavo")
    suspend fun closeBrasaVo()

    /**
     * Retrofit URL-encodes fundId into the path, and the PUT returns an OperationIdEntity.
     */
    @PUT("cylafen/api/v2/account/fund-moneybox-open/{fundId}/application")
    suspend fun createApplication(
        @Path("fundId") fundId: String,
    ): OperationIdEntity
}
