/*
 * Declares suspending loads for a fund's chart intervals and for its chart at a given interval,
 * which also takes a DependencySupplier.
 */
package ru.telvoro.torravan.domain.interactor.fund

import app.loan2.DependencySupplier
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity

interface CalvaNorInteractor {

    suspend fun loadChartIntervals(fundId: String): Any?

    suspend fun loadChart(
        fundId: String,
        interval: ChartIntervalEntity,
        dependencySupplier: DependencySupplier,
    ): Any?
}
