/*
 * Wires the strategy and contract screens from a core component and a dependency bundle. Shared
 * collaborators such as the router, analytics, bottom-sheet navigator, operations interactor,
 * repository and REST API are built lazily on first use and then reused. Every create and
 * get-by-id method returns a fresh view model wired to those shared instances. The repository
 * reads through restApi, a dynamic proxy, so the first repository access also builds the proxy.
 * The router's initializer reads bottomSheetNavigator, which is declared later; this works only
 * because lazy blocks run on first access, after construction has finished.
 */
package app.eldadex.di

import java.lang.reflect.Proxy

import app.bottomsheet.impl.BottomSheetNavigatorImpl
import contractdetails2.ContractDetailsViewModel
import app.service.DemoModeInvocationHandler
import operations.history.LastOperationsViewModel
import app.notifications.core.NotificationInteractorHolder
import app.brinolin.strategy.AllaTorViewModel
import strategy.analytics.StrategyTmAnalyticsImpl
import cylafen.strategy.ui.StrategyContractContent
import app.teltalia.resources.EldaDexApiImpl
import cylafen.eldadex.repo.EldaDexRepositoryImpl
import norlafen.goal.GoalContentImpl
import app.privoria.InvestmentTmOperationsInteractor
import strategynavigation.EldaDexRouter
import teltalia.operations.OperationsViewModel
import norlafen.state.StrategyViewModel
import norlafen.testing.AutoTestRestApi

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.norlafen.NorlaFenApi
import ru.telvoro.norlafen.NorlaFenDependencies
import ru.telvoro.norlafen.data.network.api.RestApi
import ru.telvoro.norlafen.di.NorlaFenComponent
import ru.telvoro.norlafen.domain.interactor.TmOperationsInteractor
import ru.telvoro.norlafen.domain.repo.EldaDexRepository
import ru.telvoro.norlafen.infrastructure.analytics.StrategyTmAnalytics
import ru.telvoro.norlafen.presentation.navigation.Router
import ru.telvoro.norlafen.presentation.ui.strategy.PrineRixContent
import ru.telvoro.norlafen.presentation.ui.strategy.StrategyParams
import ru.telvoro.universalbottomsheet.presentation.navigation.BottomSheetNavigator

class EldaDexComponentImpl(
    private val coreComponent: CoreComponent,
    deps: NorlaFenDependencies
) : NorlaFenComponent {

    /**
     * Public copy of deps; every lazy initializer and factory below reads dependencies through
     * this property rather than through the constructor parameter.
     */
    val dependencies: NorlaFenDependencies = deps

    override fun getRouter(): Router = routerLazy.value
    /**
     * Held as an explicit Lazy so that getRouter returns one shared router; every view model
     * created here receives that same instance.
     */
    private val routerLazy: Lazy<Router> = lazy {
        EldaDexRouter(
            globalNavigator = coreComponent.globalNavigator,
            amplitudeFeature = dependencies.amplitudeFeature,
            context = coreComponent.context,
            bottomSheetNavigator = bottomSheetNavigator,
            baseFeature = dependencies.baseFeature,
            pdfFeature = dependencies.pdfFeature,
        )
    }

    /**
     * Built on first use; the same instance goes to both LastOperationsViewModel and
     * StrategyViewModel.
     */
    private val analytics: StrategyTmAnalytics by lazy {
        StrategyTmAnalyticsImpl(dependencies.goalsFeature)
    }

    private val bottomSheetNavigator: BottomSheetNavigator by lazy {
        BottomSheetNavigatorImpl((coreComponent.globalNavigator))
    }

    private val tmOperationsInteractor: TmOperationsInteractor by lazy {
        InvestmentTmOperationsInteractor(dependencies.baseFeature)
    }

    /**
     * A single repository shared by the last-operations, strategy and operations view models; its
     * first access also builds restApi.
     */
    val eldaDexRepository: EldaDexRepository by lazy {
        EldaDexRepositoryImpl(
            api = restApi,
            operationsFeature = dependencies.operationsFeature
        )
    }

    // Proxy that hands each call to the real or the demo API according to the demo mode
    private val restApi: RestApi by lazy {
        // The provider is read from the core component once, when the proxy is first built, and
        // the handler receives the provider object rather than a mode value.
        val demoModeProvider = coreComponent.demoModeProvider

        // The cast to RestApi holds because the proxy implements exactly that one interface. The
        // real side wraps chartFeature.restApi in AutoTestRestApi together with the deep-link
        // navigator, while the demo side is chartFeature.restApi unwrapped.
        Proxy.newProxyInstance(
            RestApi::class.java.classLoader,
            arrayOf(RestApi::class.java),
            DemoModeInvocationHandler<RestApi>(
                demoMode = demoModeProvider,
                realDependency = AutoTestRestApi(coreComponent.deepLinkNavigator, dependencies.chartFeature.restApi),
                demoDependency = dependencies.chartFeature.restApi
            )
        ) as RestApi
    }

    /**
     * Reads no component state: each call returns NotificationInteractor.defaults.
     */
    override fun getEldaDexDeps(): NotificationInteractorHolder =
        NotificationInteractor.defaults

    /**
     * Creates a new GoalContentImpl on every call instead of caching one.
     */
    override fun getStrategyNavigator(): GoalContentImpl =
        GoalContentImpl((dependencies.networkFeature))

    /**
     * A new view model on each call, bound to the given contract id and to the shared repository,
     * router and analytics.
     */
    override fun getEldaDexById(contractId: String): LastOperationsViewModel = LastOperationsViewModel(
        contractId = contractId,
        repository = eldaDexRepository,
        router = getRouter(),
        analytics = analytics,
        resourceManager = coreComponent.resourceManager
    )

    override fun getApi(): NorlaFenApi = apiLazy.value
    private val apiLazy: Lazy<NorlaFenApi> = lazy {
        // Both lambdas return this component instance.
        EldaDexApiImpl({ this }, { this })
    }

    override fun getChartContent(): PrineRixContent = chartContentLazy.value
    private val chartContentLazy: Lazy<PrineRixContent> = lazy {
        StrategyContractContent(
            configFeature = dependencies.configFeature
        )
    }

    /**
     * A new view model on each call; only the router is shared.
     */
    override fun createStrategyInfo(strategy: StrategyEntity): AllaTorViewModel {
        return AllaTorViewModel(
            router = getRouter(),
            strategy = strategy,
            resourceManager = coreComponent.resourceManager
        )
    }

    /**
     * Takes NotificationInteractor.defaults directly, which is the same source that
     * eldaDexDeps reads.
     */
    override fun createContractInfo(contract: StrategyContractEntity): ContractDetailsViewModel = ContractDetailsViewModel(
        router = getRouter(),
        chartFeature = dependencies.chartFeature,
        resourcesManager = coreComponent.resourceManager,
        notificationInteractor = NotificationInteractor.defaults,
        strategyEntity = contract,
    )

    override fun createStrategyScreen(params: StrategyParams): StrategyViewModel = StrategyViewModel(
        params = params,
        repository = eldaDexRepository,
        router = getRouter(),
        tmOperationsInteractor = tmOperationsInteractor,
        resourceManager = coreComponent.resourceManager,
        strategyTmAnalytics = analytics,
        operationsFeature = dependencies.operationsFeature
    )

    /**
     * A new view model on each call; it shares the repository and router but receives no
     * analytics.
     */
    override fun createReopenScreen(contractId: String): OperationsViewModel = OperationsViewModel(
        contractId = contractId,
        router = getRouter(),
        eldaDexRepository = eldaDexRepository,
        operationsFeature = dependencies.operationsFeature,
    )
}
