/*
 * Builds the objects of a goal feature on demand from two sources, the core component and the
 * feature dependencies. Long-lived collaborators such as the router, interactors, repository,
 * state holder and flow holders sit in lazies and are created once per component. The view-model
 * factories build a fresh view model on every call around those shared instances, so screens made
 * from one component share their state. release clears the shared interactors and cache, and reset
 * clears navigation state through the dependencies.
 */
package app.pririnix

import app.factory.IndexedFactory
import app.flow3.ConflatedFlowHolder
import app.flow3.RendezvousFlowHolder
import app.goal.analytics.GoalCardAnalytics
import app.goal.analytics.GoalSettingsAnalytics
import app.goal.analytics.GoalSuccessAnalytics
import app.goal.settings.GoalCardViewModel
import app.goal.settings.GoalProductsToPickViewModel
import app.goal.settings.GoalSettingsStateHolder
import app.goal.settings.GoalSettingsViewModel
import app.goal.settings.GoalSuccessViewModel
import app.goal.settings.CalnoRoViewModel
import app.goal.settings.GoalsListViewModel
import app.goal.settings.SetProductsViewModel
import app.goal.settings.SetProductsViewModel3
import app.product.mapping.ProductRouterImpl
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.pririnix.ConfigActions
import ru.telvoro.pririnix.PririNixApi
import ru.telvoro.pririnix.PririNixDependencies
import ru.telvoro.pririnix.di.PririNixComponent
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.domain.interactor.GoalCategoriesInteractor
import ru.telvoro.pririnix.domain.interactor.GoalHintsInteractor
import ru.telvoro.pririnix.domain.interactor.GoalProductsInteractor
import ru.telvoro.pririnix.domain.interactor.GoalSettingsInteractor
import ru.telvoro.pririnix.domain.interactor.GoalSettingsProductsInteractor
import ru.telvoro.pririnix.domain.interactor.CalnoRoInteractor
import ru.telvoro.pririnix.domain.interactor.GoalsListInteractor
import ru.telvoro.pririnix.domain.repo.GoalRepository
import ru.telvoro.pririnix.presentation.model.settings.GoalParams
import ru.telvoro.pririnix.presentation.navigation.Router
import ru.telvoro.pririnix.presentation.ui.compose.card.GoalCardMeldaLiaContent
import ru.telvoro.pririnix.presentation.ui.compose.card.GoalCardBannerContent
import pririnix.mapper.BravaNixResources
import pririnix.mapper.GoalCardMapper
import pririnix.mapper.GoalMapperContext
import pririnix.mapper.CalnoRoMapper
import pririnix.mapper.ProductsMapper2

/**
 * Both constructor values are plain JVM fields with internal visibility, so other code in the
 * module reads them directly without getters.
 */
internal class PririNixComponentImpl(
    @JvmField internal val coreComponent: CoreComponent,
    @JvmField internal val deps: PririNixDependencies
) : PririNixComponent {

    // The factory index selects which instance the lazy creates.
    private val apiLazy = lazy(PririNixProvider(this, 0))
    /**
     * Each lazy uses the default synchronized mode, so its provider runs at most once, on the
     * first read of value, and every later read on any thread returns that same object. Results
     * are cast with as at each use, so an index that yields the wrong type fails with
     * ClassCastException only at that read.
     */
    private val routerLazy = lazy(PririNixProvider(this, 10))
    private val settingsInteractorLazy = lazy(PririNixProvider(this, 11))
    /**
     * Unlike PririNixProvider, IndexedFactory is given no reference to this component, only its
     * index.
     */
    private val stateHolderLazy = lazy(IndexedFactory(23))
    private val meldaLiaContentLazy = lazy(PririNixProvider(this, 1))
    private val bannerContentLazy = lazy(PririNixProvider(this, 2))
    private val settingsCacheLazy = lazy(IndexedFactory(20))
    private val repositoryLazy = lazy(PririNixProvider(this, 3))
    private val widgetInteractorLazy = lazy(PririNixProvider(this, 4))
    private val hintsInteractorLazy = lazy(PririNixProvider(this, 5))
    private val categoriesInteractorLazy = lazy(PririNixProvider(this, 6))
    /**
     * Exposed as an internal JVM field rather than a private property, so other code in the module
     * can reach the lazy itself.
     */
    @JvmField internal val restApiLazy = lazy(PririNixProvider(this, 7))
    private val productsInteractorLazy = lazy(PririNixProvider(this, 8))
    private val conflatedHolderLazy = lazy(IndexedFactory(21))
    private val listsInteractorLazy = lazy(PririNixProvider(this, 9))
    /**
     * Created eagerly at construction, once, and the same wrapper goes to both the settings and
     * the dashboard view models.
     */
    private val resourceWrapper = BravaNixResources(coreComponent.resourceManager)
    private val settingsProductsInteractorLazy = lazy(IndexedFactory(22))

    /**
     * Reads the lazy on each access; the first read creates the API object and later reads return
     * it.
     */
    override val api: PririNixApi get() {
        val r: PririNixApi = this@PririNixComponentImpl.apiLazy.value as PririNixApi
        return r
    }

    /**
     * One router instance serves every view model built here, so all screens of this component
     * navigate through the same object.
     */
    override fun getRouter(): Router = this@PririNixComponentImpl.routerLazy.value as Router

    override fun createGoalFeature(
        productId: String,
        productType: ProductType
    ): CalnoRoViewModel {
        // A new view model per call around the shared router and widget interactor; only the
        // CalnoRoMapper is built fresh, from the resource manager and the analytics dependency.
        return CalnoRoViewModel(
            productId = productId,
            productType = productType,
            router = getRouter(),
            interactor = widgetInteractorLazy.value as CalnoRoInteractor,
            actions = CalnoRoMapper(
                coreComponent.resourceManager,
                deps.getAnalyticsDependency3()
            )
        )
    }

    /**
     * Returns the analytics dependency itself, the same object the mappers below get as analytics,
     * so its type has to satisfy ConfigActions as well.
     */
    override val configActions: ConfigActions get() = deps.getAnalyticsDependency3()

    override fun createGoalSettings(
        initParams: GoalParams.GoalSettingsParams
    ): GoalSettingsViewModel {
        // Every collaborator is resolved into a local first and then passed by parameter name, so
        // the order of these reads only affects which lazies get created first.
        val router = getRouter()
        val settingsInteractor = settingsInteractorLazy.value as GoalSettingsInteractor
        val widgetInteractor = widgetInteractorLazy.value as CalnoRoInteractor
        val productsInteractor = productsInteractorLazy.value as GoalProductsInteractor
        val listsInteractor = listsInteractorLazy.value as GoalsListInteractor
        val productsMapper = GoalMapperContext(
            coreComponent.resourceManager,
            deps.getAnalyticsDependency3()
        )
        // A new GoalSettingsAnalytics per call; it is passed as productsAnalytics, while the
        // GoalSuccessAnalytics below is passed as setProductsAnalytics.
        val settingsMapper = createSettingsMapper()
        val hintsInteractor = hintsInteractorLazy.value as GoalHintsInteractor
        // createGoalHome returns the shared state holder, so this view model and the one from
        // createDashboard work on the same settings state.
        val stateHolder = createGoalHome()
        val resManager = coreComponent.resourceManager
        val categoriesInteractor = categoriesInteractorLazy.value as GoalCategoriesInteractor
        val analyticsActions = GoalSuccessAnalytics(
            deps.getLoggerDependency2(),
            deps.getAnalyticsDependency3()
        )
        // The raw analytics dependency, distinct from the GoalSettingsAnalytics held in
        // settingsMapper.
        val settingsAnalytics = deps.getAnalyticsDependency3()
        val settingsProductsInteractor = settingsProductsInteractor()

        // The local named setProductsAnalytics holds the settings view model itself, which is
        // returned unchanged.
        val setProductsAnalytics = GoalSettingsViewModel(
            initParams = initParams,
            router = router,
            interactor = settingsInteractor,
            widgetInteractor = widgetInteractor,
            listsInteractor = listsInteractor,
            productsInteractor = productsInteractor,
            productsMapper = productsMapper,
            productsAnalytics = settingsMapper,
            setProductsAnalytics = analyticsActions,
            hintsInteractor = hintsInteractor,
            stateHolder = stateHolder,
            resManager = resManager,
            resWrapper = resourceWrapper,
            categoriesInteractor = categoriesInteractor,
            settingsAnalytics = settingsAnalytics,
            settingsProductsInteractor = settingsProductsInteractor
        )
        return setProductsAnalytics
    }

    /**
     * goalId is passed on as goalId1. The cache is the shared RendezvousFlowHolder, the same
     * instance createGoalList hands to its view model, and release clears its holder.
     */
    override fun createGoalById(goalId: Long): SetProductsViewModel {
        val resManager = coreComponent.resourceManager
        val interactor = productsInteractorLazy.value as GoalProductsInteractor
        val productsMapper = ProductsMapper2(
            resManager = coreComponent.resourceManager,
            analyticsActions = deps.getAnalyticsDependency3()
        )

        val settingsProducts = settingsProductsInteractor()
        val router = getRouter()
        val setProductsAnalytics = settingsCacheLazy.value as RendezvousFlowHolder
        val settingsMapper = createSettingsMapper()
        val productsAnalytics = SetProductsViewModel(
            goalId1 = goalId, router = router,
            resManager = resManager, cache = setProductsAnalytics,
            settingsAnalytics = settingsMapper,
            interactor = interactor, productsMapper = productsMapper, settingsProducts = settingsProducts
        )
        return productsAnalytics
    }

    /**
     * The local interactor holds the settings interactor and is passed as settingsInteractor,
     * while the products interactor is passed as interactor; keep the two apart when editing. The
     * state holder is shared with createGoalSettings.
     */
    override fun createDashboard(): GoalProductsToPickViewModel {
        val router = getRouter()
        val interactor = settingsInteractorLazy.value as GoalSettingsInteractor
        val productsMapper = ProductsMapper2(
            resManager = coreComponent.resourceManager,
            analyticsActions = deps.getAnalyticsDependency3()
        )

        val productsInteractor = productsInteractorLazy.value as GoalProductsInteractor
        val stateHolder: GoalSettingsStateHolder = createGoalHome()
        val resManager = coreComponent.resourceManager
        val settingsMapper = createSettingsMapper()
        val actions = GoalSuccessAnalytics(
            deps.getLoggerDependency2(),
            deps.getAnalyticsDependency3()
        )
        return GoalProductsToPickViewModel(
            router = router,
            interactor = productsInteractor,
            settingsInteractor = interactor,
            productsMapper = productsMapper,
            stateHolder = stateHolder,
            resManager = resManager,
            settingsMapper = settingsMapper,
            resF = resourceWrapper,
            actions = actions,
        )
    }

    /**
     * Shares the products interactor, the settings products interactor and the
     * RendezvousFlowHolder cache with createGoalById; only the products mapper and settings
     * analytics are new.
     */
    override fun createGoalList(): SetProductsViewModel3 {
        val router = getRouter()
        val resManager = coreComponent.resourceManager
        val interactor = productsInteractorLazy.value as GoalProductsInteractor
        val productsMapper = ProductsMapper2(
            resManager = coreComponent.resourceManager,
            analyticsActions = deps.getAnalyticsDependency3()
        )
        val settingsInteractor = settingsProductsInteractor()
        val setProductsCache = settingsCacheLazy.value as RendezvousFlowHolder
        val settingsMapper = createSettingsMapper()
        val productsAnalytics = SetProductsViewModel3(
            resManager = resManager, cache = setProductsCache, router = router,
            interactor = interactor, productsMapper = productsMapper, settingsInteractor = settingsInteractor,
            settingsMapper = settingsMapper
        )
        return productsAnalytics
    }

    override fun createGoalDetails(
        params: GoalParams.GoalDetailsParams
    ): GoalCardViewModel {
        // Mixes shared objects (router, repository, settings interactor) with fresh ones: the card
        // mapper, card analytics, a GoalSettingsAnalytics from createSettingsMapper and a new
        // ProductRouterImpl from createGoalInsights. goalId, productId and entryPoint come
        // straight from params.
        val router = getRouter()
        val repository = repository()
        val mapper = GoalCardMapper(
            coreComponent.resourceManager,
            deps.getAnalyticsDependency3()
        )
        val analytics = GoalCardAnalytics(
            loggerAdapter = deps.getLoggerDependency2()
        )
        val navigationDependency = deps.getNavigationDependency()
        val settingsMapper = createSettingsMapper()
        val routerGoalCards = createGoalInsights()
        val settingsInteractor = settingsInteractorLazy.value as GoalSettingsInteractor
        val cardViewModel = GoalCardViewModel(
            goalId = params.goalId,
            productId = params.productId,
            entryPoint = params.entryPoint,
            router = router,
            repository = repository,
            mapper = mapper,
            analytics = analytics,
            navigationDependency = navigationDependency,
            settingsAnalytics = settingsMapper,
            routerGoalCards = routerGoalCards,
            settingsInteractor = settingsInteractor
        )
        return cardViewModel
    }

    override fun getGoalCardMeldaLiaContent(): GoalCardMeldaLiaContent =
        meldaLiaContentLazy.value as GoalCardMeldaLiaContent

    /**
     * Needs only the shared router; nothing else is created besides the view model.
     */
    override fun createGoalCreation(): GoalSuccessViewModel {
        val router = getRouter()
        val successViewModel = GoalSuccessViewModel(router)
        return successViewModel
    }

    /**
     * Returns the one state holder cached in stateHolderLazy on every call, not a new instance.
     */
    override fun createGoalHome(): GoalSettingsStateHolder = stateHolderLazy.value as GoalSettingsStateHolder

    /**
     * conflatedHolderLazy is read only here, so the conflated holder is created on the first call
     * and reused afterwards; release does not clear it.
     */
    override fun createGoalSuccess(): GoalsListViewModel {
        val interactor = listsInteractorLazy.value as GoalsListInteractor
        val calnoRoMapper = CalnoRoMapper(
            coreComponent.resourceManager,
            deps.getAnalyticsDependency3()
        )
        val router = getRouter()
        val listViewModel = GoalsListViewModel(
            listsInteractor = interactor,
            cardsMapper = calnoRoMapper,
            router = router,
            stateHolderFlowHolder = conflatedHolderLazy.value as ConflatedFlowHolder
        )
        return listViewModel
    }

    /**
     * Builds a new ProductRouterImpl on every call from four dependencies taken from deps; unlike
     * getRouter, nothing is cached.
     */
    override fun createGoalInsights(): ProductRouterImpl {
        val router = ProductRouterImpl(
            networkDependency2 = deps.getNetworkDependency2(),
            expConfig = deps.getConfigDependency2(),
            resourceDependency2 = deps.getResourceDependency2(),
            storageDependency2 = deps.getStorageDependency3()
        )
        return router
    }

    override fun getGoalCardBannerContent(): GoalCardBannerContent = bannerContentLazy.value as GoalCardBannerContent

    /**
     * Reading a lazy's value creates its object if it was not built yet, so release also
     * constructs any of these four that were never used before clearing it. The lazies keep their
     * instances afterwards, so later factory calls get the same cleared objects. The state holder,
     * conflated holder and repository are not touched.
     */
    override fun release() {
        settingsProductsInteractor().clear()
        (settingsCacheLazy.value as RendezvousFlowHolder).holder.clear()
        (settingsInteractorLazy.value as GoalSettingsInteractor).clear()
        (productsInteractorLazy.value as GoalProductsInteractor).clear()
    }

    /**
     * Affects only the navigation state held by the dependencies; none of this component's lazies
     * or their contents change.
     */
    override fun reset() {
        deps.getNavigationDependency().state.reset()
    }

    /**
     * Each call makes a separate GoalSettingsAnalytics bound to the logger dependency, so every
     * view model that receives one gets its own instance.
     */
    fun createSettingsMapper(): GoalSettingsAnalytics = GoalSettingsAnalytics(
        loggerAdapter = deps.getLoggerDependency2()
    )

    /**
     * Shared repository, created on first use; in this class only createGoalDetails reads it.
     */
    fun repository(): GoalRepository = repositoryLazy.value as GoalRepository

    /**
     * Shared interactor used by createGoalSettings, createGoalById and createGoalList, and cleared
     * by release.
     */
    fun settingsProductsInteractor(): GoalSettingsProductsInteractor =
        settingsProductsInteractorLazy.value as GoalSettingsProductsInteractor

}
