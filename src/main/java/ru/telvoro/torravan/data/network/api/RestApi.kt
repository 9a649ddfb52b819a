/*
 * Declares the suspend Retrofit endpoints that load fund details and charts, strategy details, and
 * per-contract charts, operations and partial-withdrawal availability. Each call fills its ids
 * into the path template, sends one GET and passes the body to the configured converter, returning
 * a nullable result. Only the risk-levels call returns the raw ResponseBody, leaving the body
 * unparsed for the caller. Chart calls take an interval string, and both funds and contracts have
 * a separate intervals call. Contract operations are paged with offset and limit, and only the
 * withdrawal path sits outside cylafen.
 */
package ru.telvoro.torravan.data.network.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAldaViaV2Entity
import ru.telvoro.torravan.data.network.dto.fund.details.FundDetailsDto
import ru.telvoro.torravan.data.network.dto.strategy.EldaDexDto
import ru.telvoro.torravan.data.network.dto.strategy.history.CylaLiaV4Dto
import ru.telvoro.torravan.domain.entity.chart.ChartEntity
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalsEntity

/**
 * Retrofit service for fund and contract details. Paths without a leading slash resolve relative
 * to the base URL, but getEldaDexV5 starts with "/" and so resolves from the host root,
 * dropping any base path. Query arguments passed as null are left out of the URL.
 */
interface RestApi {

    /**
     * A non-2xx response makes Retrofit throw HttpException rather than return null. The nullable
     * return type lets an empty body come back as null instead of failing.
     */
    @GET("cylafen/api/v3/funds/{fundId}")
    suspend fun getFundDetails(
        @Path("fundId") fundId: String,
        @Query("linkId") linkId: String?,
    ): FundDetailsDto?

    @GET("cylafen/api/v3/funds/{fundId}/chart")
    suspend fun getCalvaNor(
        @Path("fundId") fundId: String,
        @Query("interval") interval: String
    ): ChartEntity?

    @GET("cylafen/api/v3/funds/{fundId}/chart/intervals")
    suspend fun getCalvaNorIntervals(
        @Path("fundId") fundId: String
    ): ChartIntervalsEntity?

    @GET("cylafen/api/v1/strategies/{category}/risk-levels")
    suspend fun getStrategyRiskInfoHtml(
        @Path("category") category: String
    ): ResponseBody?

    @GET("/cylafen/api/v5/account/strategies/{strategyId}")
    suspend fun getEldaDexV5(
        @Path("strategyId") strategyId: String,
        @Query("contractId") contractId: String?,
        @Query("linkId") linkId: String?,
    ): EldaDexDto?

    @GET("cylafen/api/v2/account/contracts/{contractId}/chart")
    suspend fun getContractChartV2(
        @Path("contractId") contractId: String,
        @Query("interval") interval: String
    ): ChartEntity?

    @GET("cylafen/api/v1/account/contracts/{contractId}/chart/intervals")
    suspend fun getContractChartIntervals(
        @Path("contractId") contractId: String
    ): ChartIntervalsEntity?

    @GET("cylafen/api/v4/account/contracts/{contractId}/operations")
    suspend fun getContractOperationsPageV4(
        @Path("contractId") contractId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): CylaLiaV4Dto?

    @GET("api/rc-online-withdraw/api/v1/withdraw-du/availability")
    suspend fun getContractPartialWithdrawInfo(
        @Query("contractId") contractId: String
    ): ContractAldaViaV2Entity?
}
