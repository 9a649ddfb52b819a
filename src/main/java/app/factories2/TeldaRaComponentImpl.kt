/*
 * Builds the dependency graph for the TeldaRa feature and hands out its API, router and view
 * models. Every collaborator is a lazy property, so it is created on first read and then reused;
 * reading teldaRaApi pulls in the router, repository, mappers and analytics handler in whatever
 * order they are first needed, not in declaration order. Each create* method builds a new view
 * model on every call, but all of them receive the same router, repository and analytics handler.
 * State held by those shared objects is therefore common to the API and every view model from this
 * component.
 */
package app.factories2

import app.teldara.mapper.UpgradeStateMapper
import teldara.upgrade.MonthHistoryViewModel
import teldara.upgrade.TeldaRaViewModel
import teldara.upgrade.TeldaRaWidgetViewModel
import teldara.upgrade.FenveRoViewModel
import teldara.upgrade.UpgradeViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.teldara.TeldaRaApi
import ru.telvoro.teldara.TeldaRaDependencies
import ru.telvoro.teldara.di.TeldaRaComponent
import ru.telvoro.teldara.domain.repo.TeldaRaRepository
import ru.telvoro.teldara.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.teldara.presentation.mapper.MonthHistoryMapper
import ru.telvoro.teldara.presentation.mapper.TeldaRaMapper
import ru.telvoro.teldara.presentation.model.ChartBarItemModel
import ru.telvoro.teldara.presentation.navigation.Router
import app.chart.details.ChartMapper
import app.teldara.mapper.TeldaRaMapperImpl
import teldara.TeldaRaRepositoryImpl

public class TeldaRaComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: TeldaRaDependencies,
) : TeldaRaComponent {

    /**
     * The router is built from the root router and the payment methods factory. The same instance
     * is returned by getRouter and passed to the API and every view model, so all of them navigate
     * through one router.
     */
    private val router: Router by lazy {
        PremiumPrivilegeRouterImpl(deps.rootRouter, deps.paymentMethodsFactory)
    }

    /**
     * This can reference properties declared further down because each lazy resolves only when
     * first read. Kotlin's default lazy is synchronized, so concurrent first reads still yield a
     * single instance.
     */
    private val teldaRaApi: TeldaRaApi by lazy {
        TeldaRaApiImpl(
            router = router,
            repository = repository,
            chartMapper = chartMapper,
            teldaRaMapper = teldaRaMapper,
            monthHistoryMapper = monthHistoryMapper,
            chartDataSource = chartDataSource,
            analyticsHandler = analyticsHandler,
            resourceManager = coreComponent.resourceManager,
        )
    }

    /**
     * There is one repository per component, wrapping the network API from deps. The API and every
     * view model below share it.
     */
    private val repository: TeldaRaRepository by lazy {
        TeldaRaRepositoryImpl(deps.teldaRaNetworkApi)
    }

    private val chartMapper: ChartMapper by lazy {
        ChartMapperImpl()
    }

    private val teldaRaMapper: TeldaRaMapper by lazy {
        TeldaRaMapperImpl(coreComponent.resourceManager)
    }

    private val monthHistoryMapper: MonthHistoryMapper by lazy {
        MonthHistoryMapper()
    }

    /**
     * This one UpgradeStateMapper instance is passed to the API as chartDataSource and to the
     * footer view model as its mapper.
     */
    private val chartDataSource: UpgradeStateMapper by lazy {
        UpgradeStateMapperImpl(coreComponent.resourceManager)
    }

    private val analyticsHandler: AmplitudeAnalyticsEventHandler by lazy {
        AmplitudeAnalyticsEventHandler(deps.analyticsManager)
    }

    /**
     * The first call constructs the API together with every lazy dependency it needs. Later calls
     * return the cached instance.
     */
    override fun getApi(): TeldaRaApi {
        return teldaRaApi
    }

    override fun getRouter(): Router {
        return router
    }

    /**
     * Here categoryId is required, whereas createHeaderModel accepts null and passes it through
     * unchanged.
     */
    override fun createTitleModel(
        categoryId: Int,
        entryPoint: String,
    ): FenveRoViewModel {
        return FenveRoViewModel(
            router = getRouter(),
            repository = repository,
            entryPoint = entryPoint,
            categoryId = categoryId,
            analyticsEventHandler = analyticsHandler,
        )
    }

    override fun createBarModel(chartBarItemModel: ChartBarItemModel): MonthHistoryViewModel {
        return MonthHistoryViewModel(
            router = getRouter(),
            repository = repository,
            model = chartBarItemModel,
            mapper = monthHistoryMapper,
            resourceManager = coreComponent.resourceManager,
        )
    }

    override fun createHeaderModel(
        entryPoint: String,
        categoryId: Int?,
    ): TeldaRaViewModel {
        return TeldaRaViewModel(
            repository = repository,
            mapper = teldaRaMapper,
            entryPoint = entryPoint,
            categoryId = categoryId,
            router = getRouter(),
            analyticsEventHandler = analyticsHandler,
        )
    }

    override fun createBulletModel(entryPoint: String): TeldaRaWidgetViewModel {
        return TeldaRaWidgetViewModel(
            router = getRouter(),
            repository = repository,
            resourceManager = coreComponent.resourceManager,
            sourceName = entryPoint,
            analyticsEventHandler = analyticsHandler,
        )
    }

    /**
     * The footer model receives chartDataSource as its mapper, so it shares mapping with the API.
     */
    override fun createFooterModel(entryPoint: String): UpgradeViewModel {
        return UpgradeViewModel(
            router = getRouter(),
            repository = repository,
            mapper = chartDataSource,
            entryPoint = entryPoint,
            analyticsEventHandler = analyticsHandler,
        )
    }

}
