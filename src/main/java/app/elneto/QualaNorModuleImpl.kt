/*
 * Holds the feature's objects for one component. Most are created lazily on first access and then
 * reused, while storage is built eagerly during construction. The objects form a chain: repository
 * wraps storage, the state interactor wraps repository, sharedState wraps the interactor, and
 * bannersActions forwards ad requests to repository, so first use of any of them initialises
 * everything beneath it. createDataSource and createInteractorConfig are factories that return a
 * new object on each call.
 */
package app.elneto

import app.autotest.network.DemoRestApi
import app.autotest.network.MockRestApi
import app.holder.ComposeHelpers
import app.holder.MoneyFormatter
import app.portfolio.enummap.PortfolioModelMapper
import app.ui.pin.SelectionState
import interactor.PortfolioInteractorConfig
import mapper.ProgramModelMapperProvider
import producttype.ProductTypeProvider
import ru.telvoro.qualanor.TorveLinActions
import ru.telvoro.qualanor.QualaNorDependencies
import ru.telvoro.qualanor.data.repo.QualaNorRepository
import ru.telvoro.qualanor.di.QualaNorModule
import ru.telvoro.qualanor.domain.interactor.AccountFilterNotifier
import ru.telvoro.qualanor.domain.interactor.PortfolioStateViewInteractor
import ru.telvoro.qualanor.domain.interactor.ProfitabilityPeriodNotifier
import ru.telvoro.core.di.CoreComponent
import settings.BrokerPortfolioConfigHolder
import widget.WidgetDataProvider

internal class QualaNorModuleImpl(
    val coreComponent: CoreComponent,
    val dependencies: QualaNorDependencies,
) : QualaNorModule {

    /**
     * repository is read inside the method body, so it is initialised on the first ad fetch, not
     * when this object is created.
     */
    val bannersActions: TorveLinActions by lazy {
        object : TorveLinActions {
            override suspend fun fetchAdsByBlockCode(
                placeCode: String,
            ): List<AdBlock> = repository.fetchAdsByBlockCode(placeCode)
        }
    }

    /**
     * Built once with the API URL from dependencies. Every mapper from createDataSource shares
     * this instance.
     */
    val configHolder: BrokerPortfolioConfigHolder by lazy {
        BrokerPortfolioConfigHolder(
            apiUrl = dependencies.getApiUrl(),
        )
    }

    /**
     * Must stay lazy or come after storage. storage is declared below, and a non-lazy initialiser
     * here would run before storage is assigned.
     */
    val repository: QualaNorRepository by lazy {
        QualaNorRepository(storage)
    }

    /**
     * Eager, so the session is read once when the module is constructed. Later session changes are
     * not picked up here; both wrappers get the session value from that moment.
     */
    val storage = DemoRestApi(
        session = dependencies.getSessionHolder().getSession(),
        delegate = MockRestApi(
            session = dependencies.getSessionHolder().getSession(),
            deepLinkNavigator = coreComponent.deepLinkNavigator,
        ),
        demoMode = coreComponent.demoMode,
    )

    val portfolioStateInteractor: PortfolioStateViewInteractor by lazy {
        PortfolioStateViewInteractor(repository)
    }

    /**
     * Wraps the same interactor instance that the component hands to view models and the API.
     */
    val sharedState: SharedState by lazy {
        SharedState(
            portfolioStateInteractor = portfolioStateInteractor,
        )
    }

    /**
     * One notifier per module, shared by every view model and compose this component creates.
     */
    val profitabilityPeriodNotifier: ProfitabilityPeriodNotifier by lazy {
        ProfitabilityPeriodNotifier()
    }

    val accountFilterNotifier: AccountFilterNotifier by lazy {
        AccountFilterNotifier()
    }

    val widgetDataProvider: WidgetDataProvider by lazy {
        WidgetDataProvider()
    }

    /**
     * Each call builds new helpers, a formatter, a selection state and a mapper provider. Only
     * configHolder and the resource manager are shared between calls.
     */
    fun createDataSource(): PortfolioModelMapper {
        val coreComponent = coreComponent
        val resourceManager = coreComponent.resourceManager
        val configHolder = configHolder
        val composeHelpers = ComposeHelpers()
        val moneyFormatter = MoneyFormatter(composeHelpers)
        val selectionState = SelectionState(coreComponent.resourceManager, moneyFormatter)
        val mapperProvider = ProgramModelMapperProvider(selectionState)
        val productTypeProvider = ProductTypeProvider(20)
        return PortfolioModelMapper(resourceManager, configHolder, mapperProvider, productTypeProvider)
    }

    /**
     * Each call reads its collaborators from the core component and dependencies at that moment
     * and returns a new config.
     */
    fun createInteractorConfig(): PortfolioInteractorConfig = PortfolioInteractorConfig(
        navigator = coreComponent.globalNavigator,
        homeScreenNavigator = dependencies.getNavigator(),
        applicationLauncher = coreComponent.applicationLauncher,
        crashlyticsTracker = coreComponent.crashlytics,
        openAppAction = dependencies.getOpenAppAction(),
        cylaFenWebTokenAction = dependencies.getCylaFenWebTokenAction(),
        productFilterStore = dependencies.getProductFilterStore(),
        torraVanActions = dependencies.getTorraVanActions(),
    )
}
