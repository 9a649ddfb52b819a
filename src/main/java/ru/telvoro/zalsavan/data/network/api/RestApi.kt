/*
 * Declares Retrofit endpoints for the module's transfers: account lists, an INN blacklist check, a
 * search for an identical subscription, QR transfer, external payment and subscription linking.
 * Each call suspends. Only rubTransferAccountsForSub returns a raw Response<ResponseBody>, so its
 * caller must check the status and parse the body itself; the others return deserialized bodies,
 * and Retrofit throws on a non-2xx status.
 */
package ru.telvoro.zalsavan.data.network.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.zalsavan.data.network.dto.OrganizationInnDto
import ru.telvoro.zalsavan.data.network.dto.SberPaymentOperationDto
import ru.telvoro.zalsavan.domain.entity.ZalsaVanStatusEntity
import ru.telvoro.zalsavan.domain.entity.ZalsaVanSubscriptionEntity
import ru.telvoro.zalsavan.domain.entity.ZalsaVanTransferEntity
import ru.telvoro.zalsavan.domain.entity.IdenticalSubExistenceEntity
import java.math.BigDecimal

interface RestApi {
    /**
     * With no leading slash this path resolves relative to the base URL's path, while the
     * leading-slash paths below resolve from the host root.
     */
    @GET("rest/1/transfer/ruble/account?alien=false")
    suspend fun rubTransferAccountsForSub(): Response<ResponseBody>

    @POST("/api/sber-pay-qr/external/operation/pay")
    suspend fun sberPayOperation(@Body requestDto: SberPaymentOperationDto): OtpConfirmationResult<Unit>

    /**
     * Retrofit leaves a null subscriptionServiceId out of the query.
     */
    @GET("/c2b/account/search")
    suspend fun searchIdenticalSub(
        @Query("legalEntityId") legalEntityId: String,
        @Query("subscriptionServiceId") subscriptionServiceId: String?
    ): IdenticalSubExistenceEntity

    @GET("/api/secure-bank/check-inn")
    suspend fun verifyOrganizationInn(@Query("inn") organizationInn: String?): OrganizationInnDto

    @GET("/rest/1/transfer/sbp/account/source?ownershipType=ALL")
    suspend fun sbpAccounts(): List<Account>

    /**
     * A null requestId drops the header and a null amount drops the query parameter.
     */
    @GET("/api/sbp-qr-transfer/qr/transfer/accounts")
    suspend fun sbpAccountsV2(
        @Header("MONITORING-REQUEST-ID") requestId: String?,
        @Query("amount") amount: BigDecimal?
    ): List<Account>

    /**
     * A null silent drops the header; otherwise it is sent as true or false.
     */
    @POST("/api/sbp-qr-transfer/v2/qr/transfer")
    suspend fun sbpQrTransfer(
        @Header("X-Internal-Otp-Configs-Silent-Confirmation") silent: Boolean?,
        @Body zalsaVanTransferEntity: ZalsaVanTransferEntity
    ): OtpConfirmationResult<ZalsaVanStatusEntity>

    @POST("/api/puh-c2b-link-token-2/c2b/account/link")
    suspend fun activateSubscription(@Body zalsaVanSubscriptionEntity: ZalsaVanSubscriptionEntity): OtpConfirmationResult<Unit>
}
