/*
 * Declares the phone-transfer HTTP endpoints as a Retrofit interface, and Retrofit generates the
 * implementation. Each suspend call returns once the reply is deserialized into its declared type.
 * Calls that take a ParentSpanId pass it to the OkHttp request as a tag keyed by its type, where
 * code in the HTTP stack can read it for telemetry. The operationPath calls let the caller choose
 * the operation root for template and automatic-rule requests.
 */
package ru.telvoro.valnodexV2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.valnodexV2.data.network.dto.BelnoLorCreateDto
import ru.telvoro.valnodexV2.data.network.dto.BelnoLorDto
import ru.telvoro.valnodexV2.data.network.dto.BanksDto
import ru.telvoro.valnodexV2.data.network.dto.BanksRequestDto
import ru.telvoro.valnodexV2.data.network.dto.CheckFastpayNumberDto
import ru.telvoro.valnodexV2.data.network.dto.CommissionRequestDtoV2
import ru.telvoro.valnodexV2.data.network.dto.LastTransferDto
import ru.telvoro.valnodexV2.data.network.dto.PamRequestDto
import ru.telvoro.valnodexV2.data.network.dto.SettingsDto
import ru.telvoro.valnodexV2.data.network.dto.StoredBanksDto
import ru.telvoro.valnodexV2.data.network.dto.StoredBanksRequestDto
import ru.telvoro.valnodexV2.data.network.dto.TemplateDto
import ru.telvoro.valnodexV2.data.network.dto.TransferRequestDto
import ru.telvoro.valnodexV2.domain.entity.CommissionEntity
import ru.telvoro.valnodexV2.domain.entity.OtpAdditionalInfoEntity
import vq.x0_2

interface RestApi {

    /**
     * Both headers share one name, and Retrofit adds each one, so the request carries that name
     * twice: once with main and once with transactions.
     */
    @POST("rest/2/transfer/phone/operation")
    @Headers(
        "X-Internal-Otp-Configs-Drop-Cache:main",
        "X-Internal-Otp-Configs-Drop-Cache:transactions"
    )
    suspend fun transferV2(@Body request: TransferRequestDto): OtpConfirmationResult<OtpAdditionalInfoEntity>

    /**
     * The leading slash resolves this path from the host root and ignores any path in the base
     * URL. Paths without a leading slash are resolved relative to the base URL.
     */
    @GET("/api/secure-bank/check-fastpay-number")
    suspend fun checkFastPayNumber(@Query("phoneNumber") phoneNumber: String): CheckFastpayNumberDto

    @GET("api/puh-sbp/transfers-by-phone")
    suspend fun getPuhSbpZenbeTraByPhone(): List<LastTransferDto>

    @POST("rest/1/transfer/phone/available-banks")
    suspend fun getBanks(
        @Body request: BanksRequestDto,
        @Tag parentSpanId: ParentSpanId?,
    ): List<BanksDto>

    @POST("rest/1/transfer/phone/stored-banks")
    suspend fun getStoredBanks(
        @Body request: StoredBanksRequestDto
    ): StoredBanksDto

    @POST("rest/1/transfer/phone/commission ")
    suspend fun getCommission(
        @Body commissionRequestDto: CommissionRequestDtoV2
    ): CommissionEntity

    /**
     * This call returns Response instead of a body, so a non-2xx reply does not throw. The caller
     * must check the status and body itself, unlike the body-returning methods, which throw on
     * error statuses.
     */
    @POST("rest/3/transfer/phone/pam")
    suspend fun getPamV3(
        @Body request: PamRequestDto,
        @Tag parentSpanId: ParentSpanId?
    ) : Response<x0_2>

    /**
     * The query parameters are fixed in the URL, so every call requests the same filter values.
     */
    @GET("rest/1/transfer/contact/account/all?alien=false&ownershipType=ALL")
    suspend fun getAccountsV2(
        @Tag parentSpanId: ParentSpanId?
    ): List<Account>

    @GET("/api/puh-sbp/transfer/accounts")
    suspend fun getAccountsV3(
        @Tag parentSpanId: ParentSpanId?
    ): List<Account>

    @GET("api/puh-sbp/ro/v1.0/settings/payments/allow-transfers")
    suspend fun getSettingsV2(
        @Tag parentSpanId: ParentSpanId?
    ): SettingsDto

    /**
     * Because encoded is true, operationPath is inserted as is and its slashes act as path
     * separators. The caller must pass an already-encoded relative path.
     */
    @GET("{operationPath}/template/details")
    suspend fun getTemplateDetails(
        @Path(value = "operationPath", encoded = true) operationPath: String,
        @Query("templateId") templateId: String
    ): TemplateDto

    @GET("{operationPath}/template/automatic/details")
    suspend fun getBelnoLorTemplateDetails(
        @Path(value = "operationPath", encoded = true) operationPath: String,
        @Query("templateId") templateId: String,
        @Tag parentSpanId: ParentSpanId?
    ): BelnoLorDto

    @GET("{operationPath}/details/automatic")
    suspend fun getBelnoLorOperationDetails(
        @Path(value = "operationPath", encoded = true) operationPath: String,
        @Query("requestId") requestId: String
    ): BelnoLorDto

    /**
     * This uses the same operationPath rule as above, but the confirmation result is typed with
     * Unit.
     */
    @POST("{operationPath}/template/automatic")
    suspend fun createBelnoLor(
        @Path(value = "operationPath", encoded = true) operationPath: String,
        @Body request: BelnoLorCreateDto
    ): OtpConfirmationResult<Unit>

}
