/*
 * Wires the savings feature: it builds services from coreComponent and deps and hands them out
 * through the ZenlaTorComponent getters. Services held in `by lazy` properties are created once on
 * first access and then reused. Every view-model getter builds a new view model that shares those
 * instances, above all the router, the analytics handler and the interactors. Lazy properties may
 * reference ones declared later, as repository uses restApi, because each one is resolved only
 * when first read. REST calls reach either mocked or real data through a reflection proxy that
 * DemoModeInvocationHandler steers by coreComponent.demoMode.
 */
package zenlator.wiring

import app.callbacks3.CurrencySelectorViewModel
import app.callbacks3.DiagramDetailsViewModel
import app.callbacks3.SavingShowcaseViewModel
import app.callbacks3.ZenlaTorViewModel
import app.callbacks3.ShowcaseFiltersViewModel
import app.chart.ResourceHolder
import app.chart.SavingsGroupMapper
import app.chart.SavingsViewStateMapper
import app.chart.ViennaColorTokens
import app.productmapping.ProductRouterImpl
import app.productmapping.ZenlaTorRouter
import app.savings.analytics.SavingsAmplitudeEventHandler
import app.zenlator.ZenlaTorImpl
import app.jalterio.ZenlaTorRepositoryImpl
import app.service.DemoModeInvocationHandler
import app.showcase.lambdas.SavingsBannerContent
import java.lang.reflect.Proxy
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.zenlator.PririNixActions
import ru.telvoro.zenlator.ZenlaTorApi
import ru.telvoro.zenlator.SolsaLinActions
import ru.telvoro.zenlator.ZenlaTorDependencies
import ru.telvoro.zenlator.data.network.api.RestApi
import ru.telvoro.zenlator.di.ZenlaTorComponent
import ru.telvoro.zenlator.presentation.navigation.Router
import ru.telvoro.zenlator.presentation.ui.compose.ZenlaTorContent
import zenlator.filters.GhostBannerInteractorImpl
import zenlator.filters.ZenlaTorInteractorImpl
import zenlator.filters.ShowcaseFiltersInteractorImpl
import zenlator.mocks.MockedRestApi
import zenlator.preferences.ZenlaTorPreferencesImpl

class ZenlaTorComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: ZenlaTorDependencies
) : ZenlaTorComponent {

    /**
     * Built once, so getShowcaseApi returns the same instance on every call.
     */
    private val zenlaTorApi by lazy {
        // The component is handed over as a lambda, so ZenlaTorImpl gets it when the lambda
        // runs, not while this object is being built.
        ZenlaTorImpl { this@ZenlaTorComponentImpl }
    }

    /**
     * One router is shared by every view model created here through getRouter.
     */
    internal val router by lazy {
        ZenlaTorRouter(
            coreComponent.context,
            coreComponent.globalNavigator,
            deps.getResourceDependency(),
            deps.getCurrencyDependency()
        )
    }

    /**
     * Built once from the network dependency and returned by getContent.
     */
    private val content by lazy {
        SavingsBannerContent(deps.getNetworkDependency())
    }

    /**
     * Because the repository receives the proxy, all of its calls go through the demo-mode switch.
     */
    private val repository by lazy {
        ZenlaTorRepositoryImpl(
            restApi
        )
    }

    /**
     * The mode 0 is Context.MODE_PRIVATE. The same preferences object reaches both
     * SavingsViewStateMapper and ZenlaTorViewModel in createDetailsComponent.
     */
    private val preferences by lazy {
        ZenlaTorPreferencesImpl(coreComponent.context.getSharedPreferences("zenlator_storage", 0))
    }

    /**
     * Shared by the details and currency-selector view models and by filtersInteractor.
     */
    private val savingShowcaseInteractor by lazy {
        ZenlaTorInteractorImpl(
            repository
        )
    }

    /**
     * One instance goes to the details, diagram and currency-selector view models.
     */
    private val currencyInteractor by lazy {
        CurrencyInteractorImpl()
    }

    /**
     * Only the details view model receives it.
     */
    private val ghostBannerInteractor by lazy {
        GhostBannerInteractorImpl(
            deps.getNetworkDependency(),
            deps.getDispatcherDependency()
        )
    }

    /**
     * Combines the repository, the showcase interactor and analytics for ShowcaseFiltersViewModel.
     */
    private val filtersInteractor by lazy {
        ShowcaseFiltersInteractorImpl(
            repository,
            savingShowcaseInteractor,
            analyticsEventHandler
        )
    }

    // Proxy that switches between the mocked and the real API depending on demo mode
    private val restApi by lazy {
        // The real API from the user dependency is also handed to MockedRestApi.
        val restApi = deps.getUserDependency().getSavingsRestApi()
        val mocksApi = MockedRestApi(coreComponent.deepLinkNavigator, restApi)
        // The cast holds because the proxy implements exactly the RestApi interface, and every
        // method call on it is routed through DemoModeInvocationHandler.
        Proxy.newProxyInstance(
            RestApi::class.java.classLoader,
            arrayOf(RestApi::class.java),
            DemoModeInvocationHandler(
                demoMode = coreComponent.demoMode,
                demo = mocksApi,
                production = deps.getUserDependency().getSavingsRestApi()
            )
        ) as RestApi
    }

    /**
     * One handler is shared by all view models and by the filters interactor.
     */
    private val analyticsEventHandler by lazy {
        SavingsAmplitudeEventHandler(deps.getAnalyticsDependency2())
    }

    /**
     * Assembled entirely from deps, and used only by the details view model.
     */
    private val productRouter by lazy {
        ProductRouterImpl(
            cacheableRepository = deps.getCacheDependency(),
            dateProvider = deps.getDateDependency(),
            productApi = deps.getApiDependency(),
            logger = deps.getLoggerDependency(),
            configurationRepository = deps.getConfigDependency(),
            preferencesStorage = deps.getStorageDependency2(),
            currencyResources = deps.getCurrencyDependency()
        )
    }


    override fun getShowcaseApi(): ZenlaTorApi {

        return zenlaTorApi
    }



    override fun getRouter(): Router {

        return router
    }



    /**
     * Each call creates a new view model and a new SavingsViewStateMapper. The shared router,
     * interactors and preferences are passed in, and entryPoint is forwarded unchanged.
     */
    override fun createDetailsComponent(
        entryPoint: String
    ): ZenlaTorViewModel {
        return ZenlaTorViewModel(
            entryPoint,
            getRouter(),
            productRouter,
            SavingsViewStateMapper(
                SavingsGroupMapper(coreComponent.resourceManager),
                deps.getDispatcherDependency(),
                coreComponent.resourceManager,
                preferences
            ),
            analyticsEventHandler,
            deps.getCurrencyDependency(),
            deps.getPririNixActions(),
            savingShowcaseInteractor,
            currencyInteractor,
            preferences,
            deps.getDispatcherDependency(),
            ResourceHolder(coreComponent.resourceManager),
            notificationInteractor = NotificationInteractor.defaults,
            resourceManager = coreComponent.resourceManager,
            ghostBanerInteractor = ghostBannerInteractor,
            remoteActionsWrapper = deps.getNetworkDependency()
        )

    }

    /**
     * Each call creates a new view model, which reads the repository directly instead of going
     * through an interactor.
     */
    override fun getBannerActions(): DiagramDetailsViewModel {
        return DiagramDetailsViewModel(
            getRouter(),
            repository,
            ViennaColorTokens(coreComponent.resourceManager),
            currencyInteractor,
            analyticsEventHandler
        )
    }


    /**
     * Returns the same actions object that deps supplies to the details view model.
     */
    override fun getPririNixActions(): PririNixActions {
        return deps.getPririNixActions()
    }


    /**
     * Each call creates a new view model backed by the shared filtersInteractor.
     */
    override fun getDepositActions(): ShowcaseFiltersViewModel {
        return ShowcaseFiltersViewModel(
            getRouter(),
            coreComponent.resourceManager,
            filtersInteractor,
            NotificationInteractor.defaults,
            analyticsEventHandler
        )
    }

    /**
     * Returns the currency dependency itself, the same object passed to the router, the product
     * router and the details view model.
     */
    override fun getAssetActions(): SolsaLinActions {
        return deps.getCurrencyDependency()
    }

    /**
     * Each call creates a new view model that shares the currency and showcase interactors.
     */
    override fun getBrokerActions(): CurrencySelectorViewModel {
        return CurrencySelectorViewModel(
            getRouter(),
            NotificationInteractor.defaults,
            coreComponent.resourceManager,
            analyticsEventHandler,
            currencyInteractor,
            savingShowcaseInteractor
        )
    }

    /**
     * Each call creates a new view model that needs only the router and analytics.
     */
    override fun getConfigActions(): SavingShowcaseViewModel {
        return SavingShowcaseViewModel(
            getRouter(),
            analyticsEventHandler
        )
    }

    /**
     * Returns the single lazily created banner content.
     */
    override fun getContent(): ZenlaTorContent {
        return content
    }

}
