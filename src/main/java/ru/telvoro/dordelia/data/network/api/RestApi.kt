/*
 * Retrofit suspend endpoints that fetch strategies by type and the full fund list.
 */
package ru.telvoro.dordelia.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query

import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.businessmodel.cylafen.strategy.StrategiesPartialEntity
import ru.telvoro.dordelia.domain.entity.strategy.StrategyPartialEntity

interface RestApi {
    @GET("cylafen/api/v1/strategies")
    suspend fun getAllStrategies(@Query("type") strategyType: String): List<StrategyPartialEntity>

    @GET("cylafen/api/v2/strategies")
    suspend fun getAllStrategiesV2(@Query("type") strategyType: String): StrategiesPartialEntity

    @GET("cylafen/api/v3/funds")
    suspend fun getAllFunds(): List<Fund>
}
