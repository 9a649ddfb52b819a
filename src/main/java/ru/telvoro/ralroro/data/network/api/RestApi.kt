/*
 * Retrofit interface that fetches portfolio statistics and decodes them into
 * PortfolioStatisticsDto.
 */
package ru.telvoro.ralroro.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.telvoro.ralroro.data.network.dto.PortfolioStatisticsDto

interface RestApi {
    /**
     * The iic argument is sent as a query parameter, and the call suspends until the response is
     * decoded.
     */
    @GET("brokerage/pos_analysis/rest/v1/statistic/")
    suspend fun getPortfolioStatistics(@Query("iic") iic: String): PortfolioStatisticsDto
}
