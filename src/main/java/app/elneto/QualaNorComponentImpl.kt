/*
 * Builds the feature's objects for callers of the component interface by delegating to one
 * QualaNorModuleImpl created with the core component and dependencies. Getters either return the
 * module's lazily held instances, which stay the same for the life of this component, or build
 * fresh objects on every call, such as formatters, selection state, configs and interactor
 * configs. createProductRoute assembles a whole PortfolioV2ViewModel. It first builds a
 * PortfolioCompose from navigation, banner, reducer, notifier and storage pieces, then passes that
 * compose and further dependencies to the view model. As a result, the compose and the view model
 * share the module's notifiers, repository and widget provider, but each gets its own reducer and
 * interactor config.
 */
package app.elneto

import accounts.PortfolioAccountsInteractor
import app.analytics6.PortfolioV2ViewModel
import app.holder.ComposeHelpers
import app.holder.MoneyFormatter
import app.portfolio.enummap.ConfigHolder
import app.portfolio.enummap.PortfolioConfig
import app.ui.pin.SelectionState
import qualevex.QualaNorApiImpl
import compose.PortfolioCompose
import interactor.PortfolioInteractorConfig
import kotlinx.coroutines.CoroutineScope
import navigation.PortfolioNavigationActions
import reducer.GroupedReducerWrapper
import ru.telvoro.qualanor.TorveLinActions
import ru.telvoro.qualanor.QualaNorApi
import ru.telvoro.qualanor.QualaNorDependencies
import ru.telvoro.qualanor.MessagesActions
import ru.telvoro.qualanor.TorraVanActions
import ru.telvoro.qualanor.di.QualaNorComponent
import ru.telvoro.qualanor.di.QualaNorModule
import ru.telvoro.qualanor.presentation.model.ProductType
import ru.telvoro.core.di.CoreComponent

internal class QualaNorComponentImpl(
    val coreComponent: CoreComponent,
    dependencies: QualaNorDependencies,
) : QualaNorComponent, QualaNorModule {

    /**
     * Created once per component. Constructing it immediately builds the module's non-lazy
     * storage, which reads the session from dependencies at that moment.
     */
    val module = QualaNorModuleImpl(coreComponent, dependencies)

    /**
     * Not cached here, so the dependencies object is asked again on each call.
     */
    override fun getCapitalDetailsActions(): TorraVanActions = module.dependencies.getTorraVanActions()

    override fun getBannersActions(): TorveLinActions = module.bannersActions

    /**
     * Passes suppliers instead of values, so nothing is resolved until QualaNorApiImpl invokes
     * them. Each invocation of the third supplier builds a new interactor config.
     */
    override fun getApi(): QualaNorApi {
        val module = module
        return QualaNorApiImpl(
            { module.repository },
            { module.portfolioStateInteractor },
            { module.createInteractorConfig() },
        )
    }

    /**
     * Returns a new config on each call, never the one handed to the API or to a view model.
     */
    override fun getInteractorConfig(): PortfolioInteractorConfig = module.createInteractorConfig()

    /**
     * A new formatter and helper are created per call, with no caching.
     */
    override fun getMoneyFormatter(): MoneyFormatter = MoneyFormatter(ComposeHelpers())

    override fun getMessagesActions(): MessagesActions = module.dependencies.getMessagesActions()

    /**
     * The scope belongs to the core component; this class only exposes it.
     */
    override fun getScope(): CoroutineScope = coreComponent.getCoroutineScope()

    /**
     * Arguments are positional, so their order must match the PortfolioCompose and
     * PortfolioV2ViewModel constructors exactly. A swap between two parameters of the same type
     * would compile silently.
     */
    override fun createProductRoute(
        type: ProductType,
        source: String,
    ): PortfolioV2ViewModel {
        val module = module
        // This config goes to the view model; a second, separate one is built below for the
        // compose.
        val interactorConfig = module.createInteractorConfig()
        // Each createDataSource call returns a new mapper, so this interactor and the navigation
        // actions below do not share one.
        val accountsInteractor = PortfolioAccountsInteractor(module.repository, module.createDataSource())
        val stateInteractor = module.portfolioStateInteractor
        val dependencies = module.dependencies
        val navigationActions = PortfolioNavigationActions(
            module.repository,
            module.createDataSource(),
            dependencies.getCylaFenWebTokenAction(),
        )
        val bannersActions = module.bannersActions
        val composeInteractorConfig = module.createInteractorConfig()
        val webTokenAction = dependencies.getCylaFenWebTokenAction()
        val detailsActions = dependencies.getTorraVanActions()
        // This reducer is used only by the compose; the view model receives a different wrapper
        // created further down.
        val composeReducer = GroupedReducerWrapper(dependencies.getMetricsTracker())
        // Lazy module properties, so the compose and the view model observe the same period and
        // account filter notifiers.
        val composeProfitabilityNotifier = module.profitabilityPeriodNotifier
        val composeAccountFilterNotifier = module.accountFilterNotifier
        val composeMetricsTracker = dependencies.getMetricsTracker()
        val core = module.coreComponent
        val composeResourceManager = core.getResourceManager()
        val storage = dependencies.getStorage()
        val productFilterStore = dependencies.getProductFilterStore()
        val configHolder = ConfigHolder(dependencies.getCylaFenWebTokenAction())
        val openAppAction = dependencies.getOpenAppAction()
        val compose = PortfolioCompose(
            navigationActions,
            bannersActions,
            composeInteractorConfig,
            webTokenAction,
            detailsActions,
            composeReducer,
            composeProfitabilityNotifier,
            composeAccountFilterNotifier,
            composeMetricsTracker,
            composeResourceManager,
            storage,
            productFilterStore,
            configHolder,
            openAppAction,
        )
        // The same instances as the compose's notifiers above, not new ones.
        val profitabilityPeriodNotifier = module.profitabilityPeriodNotifier
        val accountFilterNotifier = module.accountFilterNotifier
        val tracker = core.getGoogleTagManagerTracker()
        // A separate reducer instance from the compose's, built from a fresh getMetricsTracker
        // call.
        val reducer = GroupedReducerWrapper(dependencies.getMetricsTracker())
        val widgetDataProvider = module.widgetDataProvider
        val metricsTracker = dependencies.getMetricsTracker()
        val resourceManager = core.getResourceManager()
        val torraVanActions = dependencies.getTorraVanActions()
        val messagesActions = dependencies.getMessagesActions()
        val cylaFenWebTokenAction = dependencies.getCylaFenWebTokenAction()
        // type and source come straight from the caller; everything else was gathered above.
        return PortfolioV2ViewModel(
            type,
            source,
            interactorConfig,
            accountsInteractor,
            stateInteractor,
            compose,
            profitabilityPeriodNotifier,
            accountFilterNotifier,
            tracker,
            reducer,
            widgetDataProvider,
            metricsTracker,
            torraVanActions,
            resourceManager,
            messagesActions,
            cylaFenWebTokenAction,
        )
    }

    /**
     * The same construction that createDataSource performs internally, returned here as a new
     * instance on each call.
     */
    override fun getSelectionState(): SelectionState {
        val module = module
        val composeHelpers = ComposeHelpers()
        val moneyFormatter = MoneyFormatter(composeHelpers)
        val resourceManager = module.coreComponent.getResourceManager()
        return SelectionState(resourceManager, moneyFormatter)
    }

    /**
     * A new config is built on every call from the core resource manager and the web-token action.
     */
    override fun getPortfolioConfig(): PortfolioConfig {
        val module = module
        return PortfolioConfig(module.coreComponent.getResourceManager(), module.dependencies.getCylaFenWebTokenAction())
    }
}
