/*
 * Declares the Retrofit endpoints for strategy contract work: dissolving contracts, partial
 * withdrawal, refills, profiling surveys and account lookups. Every method is a suspend function,
 * so Retrofit either returns the converted body or throws when the call fails. Read and
 * preparatory calls return entities directly. The activeoperations POST calls all take a
 * StrategyOtpRequestDto and return OtpConfirmationResult<Unit>. Most paths have no leading slash
 * and resolve against the base URL's path; the two account paths that start with a slash resolve
 * from the host root.
 */
package ru.telvoro.rcapitalstrategyoperations.data.network.api

import java.math.BigDecimal

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.StrategyInfoOtpRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.StrategyOtpRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.dissolve.DissolveIiaContractRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.dissolve.DissolveTmContractRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.ProfilingSurveyResultsDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.SaveProfilingSurveyResultsRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.SendProfilingSurveyResultsRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.refill.ContractRefillRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.refill.UpdateAmountRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.refill.frombroker.BrokerTaxInfoDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.withdrawal.partial.PartialWithdrawRequestDto
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.account.AccountsEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.dissolve.DissolveInfoEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.dissolve.DissolveTextsEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillInfoEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillInfoEntityV4
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillableStrategyEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.frombroker.RefillFromBrokerTextsEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ZalreRaStatusEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ZalreRaStatusEntityV2
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ZalreRaSurveyEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ProfilingSurveyInfoEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial.PartialWithdrawInfoEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial.PartialWithdrawOperationResponseEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial.WithdrawPaymentsEntity

/**
 * Состыковка с Сетью.
 */
internal interface RestApi {

    /** Получить текст дополнительной информации о роспуске контракта. */
    @GET("cylafen/api/v1/account/contracts/{contractId}/dissolve/text")
    suspend fun getDissolveText(@Path("contractId") contractId: String): DissolveTextsEntity

    /** Получить идентификатор операции по роспуску контракта. */
    @POST("cylafen/api/v1/account/contracts/{contractId}/tm/dissolve")
    suspend fun getTmDissolveInfo(
        @Path("contractId") contractId: String,
        @Body request: DissolveTmContractRequestDto
    ): DissolveInfoEntity

    /** Получить ID операции для ЧВ по стратегии ТМ. */
    @POST("cylafen/api/v1/account/contracts/{contractId}/tm/withdraw")
    suspend fun getTmPartialWithdrawOperationId(
        @Path("contractId") contractId: String,
        @Body request: PartialWithdrawRequestDto
    ): PartialWithdrawOperationResponseEntity

    /** Получить ID операции для роспуска ИИА. */
    @POST("cylafen/api/v1/account/contracts/{contractId}/iia/dissolve")
    suspend fun getIiaDissolveInfo(
        @Path("contractId") contractId: String,
        @Body request: DissolveIiaContractRequestDto
    ): DissolveInfoEntity

    /**
     * Posts profiling results to the uk-quiz service; with a Unit suspend function, Retrofit
     * discards any response body.
     */
    @POST("api/uk-quiz/survey/success")
    suspend fun confirmZalreRaSurveyResults(@Body request: SaveProfilingSurveyResultsRequestDto)

    /**
     * Retrofit adds this static header to every request this method makes, so a caller cannot omit
     * it for a single call.
     */
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    @POST("cylafen/activeoperations/api/v1/strategy/info/confirm")
    suspend fun confirmStrategyInfo(@Body params: StrategyInfoOtpRequestDto): OtpConfirmationResult<Unit>

    /**
     * Uses the iia/close path; dissolveTm below posts the same DTO type to tm/close.
     */
    @POST("cylafen/activeoperations/api/v2/strategy/iia/close")
    suspend fun dissolveIia(@Body params: StrategyOtpRequestDto): OtpConfirmationResult<Unit>

    /**
     * The TM counterpart of dissolveIia, with identical request and result types.
     */
    @POST("cylafen/activeoperations/api/v2/strategy/tm/close")
    suspend fun dissolveTm(@Body params: StrategyOtpRequestDto): OtpConfirmationResult<Unit>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments in the base URL.
     */
    @GET("/cylafen/activeoperations/api/v1/account")
    suspend fun getAllAccounts(): AccountsEntity

    /**
     * This path is also resolved from the host root; it reads from the operations service rather
     * than activeoperations.
     */
    @GET("/cylafen/operations/api/v1/account")
    suspend fun getBankAccounts(): List<Account>

    /**
     * All four query parameters are non-null, so each one is always sent; outAmount is written as
     * its string form.
     */
    @GET("cylafen/brokerage/money-transfer/info-result-tax/api/v1/tax-info")
    suspend fun getBrokerTaxInfo(
        @Query("iki") iki: String,
        @Query("market") market: String,
        @Query("outAmount") outAmount: BigDecimal,
        @Query("currency") currency: String
    ): BrokerTaxInfoDto

    /**
     * Takes strategyId as a path segment, while getZalreRaSurveyInfo takes it as a query
     * parameter.
     */
    @GET("cylafen/api/v1/account/strategies/{strategyId}/survey")
    suspend fun getZalreRaSurvey(@Path("strategyId") strategyId: String): ZalreRaSurveyEntity

    /**
     * Reads from the uk-quiz survey path, the same path that sendZalreRaSurveyResultsV2 posts to.
     */
    @GET("api/uk-quiz/survey")
    suspend fun getZalreRaSurveyInfo(@Query("strategyId") strategyId: String): ProfilingSurveyInfoEntity

    /**
     * Queries the rc-online-withdraw service, passing contractId as a query parameter rather than
     * a path segment.
     */
    @GET("api/rc-online-withdraw/api/v1/withdraw-du/info")
    suspend fun getPartialWithdrawInfo(@Query("contractId") contractId: String): PartialWithdrawInfoEntity

    /**
     * Loads the refill-from-broker texts for one strategy, identified by its path id.
     */
    @GET("cylafen/api/v1/account/strategies/{strategyId}/investment/text")
    suspend fun getRefillFromBrokerTexts(@Path("strategyId") strategyId: String): RefillFromBrokerTextsEntity

    /**
     * Version 3 and version 4 accept the same ContractRefillRequestDto but return different entity
     * types, so the caller picks the version by the result it needs.
     */
    @POST("cylafen/api/v3/account/strategies/investments")
    suspend fun getRefillInfo(@Body request: ContractRefillRequestDto): RefillInfoEntity

    @POST("cylafen/api/v4/account/strategies/investments")
    suspend fun getRefillInfoV4(@Body request: ContractRefillRequestDto): RefillInfoEntityV4

    @GET("cylafen/api/v1/account/strategies/{strategyId}/investments/operation-info")
    suspend fun getStrategyRefillData(
        @Path("strategyId") strategyId: String,
        @Query("contractId") contractId: String?,
        @Query("linkId") linkId: String?,
        @Query("isTax") isTax: Boolean
    ): RefillableStrategyEntity

    /**
     * Uses the same service and contractId query as getPartialWithdrawInfo, but returns the
     * withdrawal payments.
     */
    @GET("api/rc-online-withdraw/api/v1/withdraw/payments")
    suspend fun getWithdrawPayments(@Query("contractId") contractId: String): WithdrawPaymentsEntity

    /**
     * Posts to iia/open; openAndRefillTm below sends the same DTO type to tm/open.
     */
    @POST("cylafen/activeoperations/api/v2/strategy/iia/open")
    suspend fun openAndRefillIia(@Body params: StrategyOtpRequestDto): OtpConfirmationResult<Unit>

    @POST("cylafen/activeoperations/api/v2/strategy/tm/open")
    suspend fun openAndRefillTm(@Body params: StrategyOtpRequestDto): OtpConfirmationResult<Unit>

    /**
     * Submits a TM partial withdrawal through the same OTP result type as the other
     * activeoperations calls.
     */
    @POST("cylafen/activeoperations/api/v2/strategy/tm/withdrawal")
    suspend fun partialWithdrawTm(@Body params: StrategyOtpRequestDto): OtpConfirmationResult<Unit>

    /**
     * Posts to iia/pay; refillTm below sends the same DTO type to tm/pay.
     */
    @POST("cylafen/activeoperations/api/v2/strategy/iia/pay")
    suspend fun refillIia(@Body params: StrategyOtpRequestDto): OtpConfirmationResult<Unit>

    @POST("cylafen/activeoperations/api/v2/strategy/tm/pay")
    suspend fun refillTm(@Body params: StrategyOtpRequestDto): OtpConfirmationResult<Unit>

    /**
     * Sends strategyId in the path; sendZalreRaSurveyResultsV2 puts everything in the body
     * and returns a different status entity.
     */
    @POST("cylafen/api/v1/account/strategies/{strategyId}/survey")
    suspend fun sendZalreRaSurveyResults(
        @Path("strategyId") strategyId: String,
        @Body request: ProfilingSurveyResultsDto
    ): ZalreRaStatusEntity

    /**
     * Puts everything, strategyId included, in the request body, and posts it to the path that
     * getZalreRaSurveyInfo reads with GET.
     */
    @POST("api/uk-quiz/survey")
    suspend fun sendZalreRaSurveyResultsV2(
        @Body request: SendProfilingSurveyResultsRequestDto
    ): ZalreRaStatusEntityV2

    /**
     * Returns Unit, so success means only a 2xx status; a failing status throws, and no body is
     * read.
     */
    @POST("cylafen/api/v1/account/contracts/{contractId}/notify-deduction")
    suspend fun sendNotificationAboutDeduction(@Path("contractId") contractId: String)

    /**
     * Uses PATCH on the investment operation named by operationId, sending only the new amount;
     * the response body is ignored.
     */
    @PATCH("cylafen/api/v1/account/strategies/investments/{operationId}")
    suspend fun updateContractRefillAmount(
        @Path("operationId") operationId: String,
        @Body params: UpdateAmountRequestDto
    )

}
