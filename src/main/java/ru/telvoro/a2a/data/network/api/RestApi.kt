/*
 * Retrofit interface for the transfer endpoints. Every call is a suspend function, and its
 * response is turned into the declared type. Paths starting with "/" resolve from the host root,
 * while the others resolve against the base URL's path. Transfer and creation calls return
 * OtpConfirmationResult<Unit>; detail and template lookups return DTOs.
 */
package ru.telvoro.a2a.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.telvoro.a2a.data.network.dto.OperationDataDto
import ru.telvoro.a2a.data.network.dto.SpbSettingsDto
import ru.telvoro.a2a.data.network.dto.TransferInitDto
import ru.telvoro.a2a.data.network.dto.belnolor.BelnoLorCreateDataDto
import ru.telvoro.a2a.data.network.dto.belnolor.BelnoLorOperationDataDto
import ru.telvoro.a2a.domain.entity.BanksEntity
import ru.telvoro.a2a.domain.entity.TransferMe2MeEntity
import ru.telvoro.a2a.domain.entity.exchangerate.ExchangeRateEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface RestApi {
    /**
     * The query string is fixed in the path, so every call sends alien=false and
     * ownershipType=ALL.
     */
    @GET("rest/1/transfer/internal/account/source?alien=false&ownershipType=ALL")
    suspend fun getSrcAccounts(): List<Account>

    /**
     * The alien parameter is added to the fixed ownershipType=ALL query.
     */
    @GET("rest/1/transfer/internal/account/destination?ownershipType=ALL")
    suspend fun getDstAccounts(
        @Query("alien") alien: Boolean,
    ): List<Account>

    @GET("api/bk-ro-salary-account/api/v1/salary/account")
    suspend fun getSalarySrcAccounts(): List<Account>

    @GET("api/bk-ro-salary-account/api/v1/salary/account/destination")
    suspend fun getSalaryDstAccounts(): List<Account>

    @GET("api/puh-sbp/accounts?alien=false")
    suspend fun getDstSbpAccounts(): List<Account>

    @POST("/rest/2/transfer/a2a/internal/ruble/operation")
    @Headers(
        "X-Internal-Otp-Configs-Silent-Confirmation:true",
        "X-Internal-Otp-Configs-Drop-Cache:main",
        "X-Internal-Otp-Configs-Drop-Cache:transactions",
    )
    suspend fun rubleTransferV2(
        @Body request: TransferInitDto,
    ): OtpConfirmationResult<Unit>

    /**
     * Same as the ruble transfer, but without the Silent-Confirmation header.
     */
    @POST("/api/a2a-currency/transfer/a2a/currency/operation")
    @Headers(
        "X-Internal-Otp-Configs-Drop-Cache:main",
        "X-Internal-Otp-Configs-Drop-Cache:transactions",
    )
    suspend fun transferCurrencyV2(
        @Body request: TransferInitDto,
    ): OtpConfirmationResult<Unit>

    /**
     * The body is an OperationDataDto, not the TransferInitDto used by the other transfer posts.
     */
    @POST("api/bk-ro-salary-account/api/v1/salary/account/transfer")
    suspend fun transferSalary2A(
        @Body request: OperationDataDto,
    ): OtpConfirmationResult<Unit>

    /**
     * The requestId is sent as a query parameter.
     */
    @GET("/rest/2/transfer/a2a/internal/ruble/operation/details/automatic")
    suspend fun getBelnoLorOperationDetails(
        @Query("requestId") requestId: String,
    ): BelnoLorOperationDataDto

    @GET("/rest/2/transfer/a2a/internal/ruble/operation/repeat/details")
    suspend fun getRepeat(@Query("requestId") requestId: String): OperationDataDto

    @GET("/rest/2/transfer/a2a/internal/ruble/operation/template/details")
    suspend fun getRubleTemplate(@Query("templateId") templateId: String): OperationDataDto

    @GET("/rest/2/transfer/a2a/internal/ruble/operation/template/automatic/details")
    suspend fun getBelnoLorTemplateDetails(@Query("templateId") templateId: String): BelnoLorOperationDataDto

    @GET("/api/a2a-currency/transfer/a2a/currency/operation/template/details")
    suspend fun getCurrencyTemplate(@Query("templateId") templateId: String): OperationDataDto

    @POST("/rest/2/transfer/a2a/internal/ruble/operation/template/automatic")
    suspend fun createBelnoLor(@Body request: BelnoLorCreateDataDto): OtpConfirmationResult<Unit>

    @POST("me2me/pull/operation")
    suspend fun transferMe2Me(@Body transferMe2MeEntity: TransferMe2MeEntity): OtpConfirmationResult<Unit>

    @GET("me2me/v1.0/banks")
    suspend fun getBanks(): BanksEntity

    /**
     * Each map entry becomes one query parameter.
     */
    @GET("/rest/exchange/rate")
    suspend fun getExchangeRate(@QueryMap exchangeRequestMap: Map<String, String>): ExchangeRateEntity

    /**
     * Returns settings as an SpbSettingsDto.
     */
    @GET("api/puh-sbp/ro/v1.0/settings/payments/allow-transfers")
    suspend fun getSpbSettings(): SpbSettingsDto
}
