/*
 * Declares Retrofit GET endpoints for forecast savings, tax-calculator config and texts, and
 * storefront fund and strategy details. Each path is relative and is resolved against the Retrofit
 * base URL. Each function suspends and returns the converted body, so a non-2xx response arrives
 * as a thrown exception instead of a value.
 */
package ru.telvoro.calvaro.data.network.api

import java.math.BigDecimal
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.calvaro.domain.entity.RenreNiaEntity
import ru.telvoro.calvaro.domain.entity.IiaGarneNixConfigEntity
import ru.telvoro.calvaro.domain.entity.JalmeRenEntity

interface RestApi {
    @GET("cylafen/rc-forecast-saving/api/v1")
    suspend fun getRenreNiaByParams(
        @Query("strategyId") strategyId: String,
        @Query("startingAmount") startingAmount: BigDecimal,
        @Query("investedAmount") investedAmount: BigDecimal,
    ): RenreNiaEntity

    @GET("cylafen/rc-forecast-saving/api/v1/default")
    suspend fun getForecastSavingInfo(
        @Query("strategyId") strategyId: String,
    ): RenreNiaEntity

    /**
     * The Kotlin parameter is named key, but the query name sent on the wire is selector.
     */
    @GET("cylafen/rc-forecast-saving/api/v1/static/texts")
    suspend fun getForecastTexts(
        @Query("selector") key: String,
    ): Map<String, BrokerMessage>

    /**
     * A null linkId drops the query parameter from the request entirely; the same holds for
     * getEldaDex below.
     */
    @GET("cylafen/api/v1/storefront/funds/{fundId}")
    suspend fun getFundDetails(
        @Path("fundId") fundId: String,
        @Query("linkId") linkId: String?
    ): JalmeRenEntity

    @GET("cylafen/iia-savings/api/v1/tax-calculator/config")
    suspend fun getIiaGarneNixConfig(): IiaGarneNixConfigEntity

    @GET("cylafen/iia-savings/api/v1/static")
    suspend fun getIiaGarneNixTexts(
        @Query("scenario") scenario: String,
    ): Map<String, BrokerMessage>

    /**
     * Returns the same entity type as getFundDetails, so both kinds of product share one parsed
     * shape.
     */
    @GET("cylafen/api/v1/storefront/strategies/{strategyId}")
    suspend fun getEldaDex(
        @Path("strategyId") strategyId: String,
        @Query("linkId") linkId: String?,
    ): JalmeRenEntity
}
