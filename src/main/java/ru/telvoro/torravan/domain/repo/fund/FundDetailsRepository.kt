/*
 * Declares fund data access: suspending fetches for details, chart intervals and charts, plus
 * synchronous reads of a cached chart and per-fund chart clearing.
 */
package ru.telvoro.torravan.domain.repo.fund

import ru.telvoro.torravan.domain.entity.chart.ChartEntity
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity

interface FundDetailsRepository {

    suspend fun fetchFundDetails(fundId: String, linkId: String): Any?

    suspend fun fetchChartIntervals(fundId: String): Any?

    suspend fun fetchChart(fundId: String, interval: ChartIntervalEntity): Any?

    fun getCachedChart(fundId: String, interval: ChartIntervalEntity): ChartEntity?

    fun clearChart(fundId: String)
}
