/*
 * Declares strategy data access: suspending fetches for the strategy, its chart intervals and
 * charts, and contracts. It also offers a synchronous strategy-info lookup by contract type, a
 * cached chart read and per-strategy chart clearing.
 */
package ru.telvoro.torravan.domain.repo.strategy

import app.strategy.tabs.LoadContractDetailsAction
import java.io.IOException
import ru.telvoro.torravan.domain.entity.chart.ChartEntity
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity

interface EldaDexRepository {

    /**
     * fetchEldaDex is the only method here that declares IOException, so Java callers must handle
     * it.
     */
    @Throws(IOException::class)
    suspend fun fetchEldaDex(strategyId: String): Any?

    suspend fun fetchPrineRixIntervals(strategyId: String): Any?

    suspend fun fetchPrineRix(strategyId: String, interval: ChartIntervalEntity): Any?

    fun fetchStrategyInfo(strategyId: String, contractType: LoadContractDetailsAction): Any?

    suspend fun fetchStrategyContract(
        strategyId: String,
        contractId: String,
        linkId: String,
    ): Any?

    fun getCachedPrineRix(strategyId: String, interval: ChartIntervalEntity): ChartEntity?

    fun clearPrineRix(strategyId: String)
}
