/*
 * Implements both the component and module interfaces on top of one CaptureSessionRegistry, which
 * holds the core component and dependencies and supplies every value this class returns.
 */
package app.ixritia.di

import app.ixritia.reports.ReportsProvider
import app.holder.ComposeHelpers
import app.holder.MoneyFormatter
import app.bridge5.MultiActionAdapter
import app.util.CaptureSessionRegistry
import portfolio.statistics.presentation.PortfolioStatisticsViewModel
import ru.telvoro.ralroro.RalroRoApi
import ru.telvoro.ralroro.RalroRoDependencies
import ru.telvoro.ralroro.di.RalroRoComponent
import ru.telvoro.ralroro.di.RalroRoModule
import ru.telvoro.core.di.CoreComponent

class RalroRoComponentImpl(
    component: CoreComponent,
    dependencies: RalroRoDependencies
) : RalroRoComponent, RalroRoModule {

    private val module: CaptureSessionRegistry = CaptureSessionRegistry(component, dependencies)

    override fun getApi(): RalroRoApi = module.api

    /**
     * Each call builds a new view model along with new ReportsProvider, MoneyFormatter and
     * MultiActionAdapter instances, while restApi and preferences come from the registry's lazy
     * holders. brokerActions() is called twice, once for the view model and once for the adapter.
     */
    override fun createFeature(iic: String): PortfolioStatisticsViewModel = PortfolioStatisticsViewModel(
        iic = iic,
        router = module.router,
        restApi = module.restApiLazy.value,
        brokerActions = module.dependencies.brokerActions(),
        resourceManager = module.coreComponent.resourceManager,
        preferences = module.preferencesLazy.value,
        reportsProvider = ReportsProvider(
            module.coreComponent.resourceManager,
            MoneyFormatter(ComposeHelpers())
        ),
        multiActionsHandler = MultiActionAdapter(module.dependencies.brokerActions())
    )
}
