/*
 * Retrofit service for the fund module. GET calls read accounts, funds, operation info and
 * commission, and POST calls fetch operation previews. A PATCH changes an investment amount, and
 * four POSTs start the refill, exchange, repayment and open-and-refill operations, each returning
 * an OtpConfirmationResult. Every method suspends, so a non-2xx response or a parse failure is
 * thrown as an exception at the call site.
 */
package ru.telvoro.ixveren.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.ixveren.data.network.dto.common.FundAccountDto
import ru.telvoro.ixveren.data.network.dto.common.FundOtpRequestDto
import ru.telvoro.ixveren.data.network.dto.exchange.FundExchangeOperationRequestDto
import ru.telvoro.ixveren.data.network.dto.exchange.FundExchangeOtpRequestDto
import ru.telvoro.ixveren.data.network.dto.refill.IxroLorAmountUpdateDto
import ru.telvoro.ixveren.data.network.dto.refill.IxroLorOperationRequestDto
import ru.telvoro.ixveren.data.network.dto.repayment.DiscountInfoDto
import ru.telvoro.ixveren.data.network.dto.repayment.FundRepaymentOperationRequestDto
import ru.telvoro.ixveren.domain.entity.UserAccountEntity
import ru.telvoro.ixveren.domain.entity.exchange.FundExchangeInfoEntity
import ru.telvoro.ixveren.domain.entity.refill.IxroLorInfoEntity
import ru.telvoro.ixveren.domain.entity.refill.RefillableFundEntity
import ru.telvoro.ixveren.domain.entity.repayment.FundRepaymentInfoEntity

interface RestApi {
    @GET("cylafen/api/v2/account/funds/accounts")
    suspend fun getFundAccounts(): List<FundAccountDto>

    /**
     * Retrofit leaves a null exchangeableForFundId out of the query, so a call with the default
     * value requests the list without that filter.
     */
    @GET("cylafen/api/v3/funds")
    suspend fun getAllFunds(
        @Query("exchangeableForFundId") exchangeableForFundId: String? = null,
    ): List<Fund>

    @POST("cylafen/api/v3/account/funds/investments")
    suspend fun getIxroLorInfo(
        @Body requestDto: IxroLorOperationRequestDto
    ): IxroLorInfoEntity

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL; paths without the slash are appended to the base URL.
     */
    @POST("/cylafen/api/v2/account/funds/{fundId}/operations/repayment")
    suspend fun getFundRepaymentInfo(
        @Path("fundId") fundId: String,
        @Body params: FundRepaymentOperationRequestDto
    ): FundRepaymentInfoEntity

    @POST("/cylafen/api/v2/account/funds/{fundId}/operations/exchange")
    suspend fun getFundExchangeInfo(
        @Path("fundId") fundId: String,
        @Body params: FundExchangeOperationRequestDto
    ): FundExchangeInfoEntity

    /**
     * linkId may be null, and in that case Retrofit leaves it out of the query string.
     */
    @GET("cylafen/api/v3/funds/{fundId}/investments/operation-info")
    suspend fun getRefillableFund(
        @Path("fundId") fundId: String,
        @Query("linkId") linkId: String?,
    ): RefillableFundEntity

    @GET("/cylafen/api/v3/funds/{fundId}/commission")
    suspend fun getRepaymentCommission(@Path("fundId") fundId: String): DiscountInfoDto

    /**
     * The URL segment is named investmentId while the Kotlin parameter is operationId, and the
     * value passed here fills that segment.
     */
    @PATCH("cylafen/api/v2/account/funds/investments/{investmentId}")
    suspend fun updateIxroLorAmount(
        @Path("investmentId") operationId: String,
        @Body amountUpdateDto: IxroLorAmountUpdateDto,
    ): IxroLorInfoEntity

    /**
     * refillFund, repayFund and openAndRefillFund all send the same FundOtpRequestDto and differ
     * only in endpoint; each returns an OtpConfirmationResult with no payload.
     */
    @POST("cylafen/activeoperations/api/v2/uif/pay")
    suspend fun refillFund(
        @Body params: FundOtpRequestDto
    ): OtpConfirmationResult<Unit>

    @POST("cylafen/activeoperations/api/v2/uif/exchange")
    suspend fun exchangeFund(
        @Body params: FundExchangeOtpRequestDto
    ): OtpConfirmationResult<Unit>

    @POST("cylafen/activeoperations/api/v2/uif/repayment")
    suspend fun repayFund(
        @Body params: FundOtpRequestDto
    ): OtpConfirmationResult<Unit>

    @POST("cylafen/activeoperations/api/v2/uif/open")
    suspend fun openAndRefillFund(
        @Body params: FundOtpRequestDto
    ): OtpConfirmationResult<Unit>

    /**
     * Uses the same endpoint as getBankAccounts; only the type the response is parsed into
     * differs.
     */
    @GET("/cylafen/operations/api/v1/account")
    suspend fun getBankAccountsOld(): List<UserAccountEntity>

    @GET("/cylafen/operations/api/v1/account")
    suspend fun getBankAccounts(): List<Account>
}
