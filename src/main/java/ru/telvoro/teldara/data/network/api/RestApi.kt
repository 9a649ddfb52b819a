/*
 * Retrofit endpoints under the premium profit path, each a suspending GET whose parsed body may be
 * null.
 */
package ru.telvoro.teldara.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.telvoro.teldara.domain.entity.MonthHistoryEntity
import ru.telvoro.teldara.domain.entity.TeldaRaEntity
import ru.telvoro.teldara.domain.entity.FenveRoEntity
import ru.telvoro.teldara.domain.entity.UpgradeEntity
import ru.telvoro.teldara.domain.entity.WidgetEntity

/**
 * Only getMonthHistory and getFenveRo take parameters, which are sent as the date and id query
 * values.
 */
interface RestApi {

    /**
     * These paths start with a slash, so Retrofit resolves them from the host root and drops any
     * path in the base URL.
     */
    @GET("/api/premium-profit/profit/1/details")
    suspend fun getTeldaRa(): TeldaRaEntity?

    @GET("/api/premium-profit/profit/1/upgrade")
    suspend fun getUpgrade(): UpgradeEntity?

    @GET("/api/premium-profit/profit/1/banner")
    suspend fun getBanner(): WidgetEntity?

    @GET("/api/premium-profit/profit/1/history")
    suspend fun getMonthHistory(
        @Query("date") date: String,
    ): List<MonthHistoryEntity>?

    @GET("/api/premium-profit/profit/1/upgrade/content")
    suspend fun getFenveRo(
        @Query("id") id: Int,
    ): FenveRoEntity?
}
