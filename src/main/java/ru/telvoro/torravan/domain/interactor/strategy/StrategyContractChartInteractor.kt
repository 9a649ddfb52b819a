/*
 * Declares suspending loads for a strategy's contract chart intervals and for its contract chart
 * at a given interval, which also takes a DefaultValueFactory.
 */
package ru.telvoro.torravan.domain.interactor.strategy

import app.evbeto.DefaultValueFactory
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity

interface StrategyContractChartInteractor {

    suspend fun loadContractChartIntervals(strategyId: String): Any?

    suspend fun loadContractChart(
        strategyId: String,
        interval: ChartIntervalEntity,
        valueFactory: DefaultValueFactory,
    ): Any?
}
