/*
 * Loads contract chart data for a strategy through the repository, returning a cached chart when
 * one exists.
 */
package prinerix

import chartscale.MultipleBenchmarksScaleFactory
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity
import ru.telvoro.torravan.domain.interactor.strategy.StrategyContractChartInteractor
import ru.telvoro.torravan.domain.repo.strategy.EldaDexRepository

class PrineRixInteractorImpl(
    private val repository: EldaDexRepository,
) : StrategyContractChartInteractor {
    override suspend fun loadContractChartIntervals(contractId: String) {
        // The clear call runs before the fetch, so intervals are requested again after each clear.
        repository.clearPrineRix(contractId)
        repository.fetchPrineRixIntervals(contractId)
    }

    /**
     * Returns the cached chart when it is non-null and otherwise fetches from the repository; the
     * fetched result is not stored here.
     */
    override suspend fun loadContractChart(
        contractId: String,
        interval: ChartIntervalEntity,
        scaleFactory: MultipleBenchmarksScaleFactory,
    ) = repository.getCachedPrineRix(contractId = contractId, interval = interval)
        ?: repository.fetchPrineRix(contractId = contractId, interval = interval)
}
