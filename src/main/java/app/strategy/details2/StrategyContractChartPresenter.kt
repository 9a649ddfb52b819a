package app.strategy.details2

import app.evbeto.DefaultValueFactory
import chart.presentation.ChartViewModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity
import ru.telvoro.torravan.domain.interactor.strategy.StrategyContractChartInteractor
import ru.telvoro.torravan.presentation.navigation.StrategyRouter

/**
 * Презентер для загрузки данных графика и его настроек для контракта стратегии
 *
 * @property interactor интерактор для загрузки данных графика
 * @property router роутер стратегии
 * @property resourceManager используется для чтения ресурсов приложения
 */
class StrategyContractChartPresenter(
    interactor: StrategyContractChartInteractor,
    router: StrategyRouter,
    resourceManager: ResourceManager,
) : ChartViewModel() {

    /**
     * Контракт, для которого отображается график. Должен быть задан до загрузки данных.
     */
    var contract: StrategyContractEntity? = null

    /**
     * Constructor parameters are exposed again as public read-only properties.
     */
    val interactor = interactor
    val router = router
    val resourceManager = resourceManager

    /**
     * requireNotNull throws IllegalArgumentException while contract is null, so contract must be
     * assigned before any interval is fetched. DefaultValueFactory(12) is passed on as is.
     */
    override suspend fun fetchChartInterval(interval: ChartIntervalEntity) =
        interactor.loadContractChart(requireNotNull(this.contract).id, interval, DefaultValueFactory(12))

    /**
     * This follows the same rule: the interval list cannot load until contract is set.
     */
    override suspend fun fetchChartIntervals() =
        interactor.loadContractChartIntervals(requireNotNull(this.contract).id)
}
