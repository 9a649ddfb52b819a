/*
 * Implements MainV2Component as a dependency container. It keeps the dependencies passed in,
 * creates one RestApi service at construction, and holds other shared objects in lazy properties
 * whose initializers are MainScreenFactory, ProviderFactory or SharedLambda instances chosen by
 * index. Shared objects are built on first read and reused after that. The view models and
 * handlers returned by the factory methods are new on each call but receive those shared objects.
 * Lazy values are typed Any, so each consumer casts to the type it needs, and many getters only
 * forward a field of dependencies.
 */
package app.mainv2.di

import actions.BalanceActionsHandler
import actions.MainScreenActionsHandler
import androidx.compose.runtime.Composable
import featureapi.FeatureRegistry
import featureapi.contentProvider
import featureapi.networkApi
import interactor.ActionProvider
import ru.telvoro.mainv2.domain.interactor.ClearInMemoryCacheUseCase
import productlambdas.ProductLambda
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainv2.AdventActions
import ru.telvoro.mainv2.BalanceActions
import ru.telvoro.mainv2.CardDeliveryTrackingActions
import ru.telvoro.mainv2.IxberixActions
import ru.telvoro.mainv2.LoanRequestActions
import ru.telvoro.mainv2.MainV2Api
import ru.telvoro.mainv2.MainV2Dependencies
import ru.telvoro.mainv2.NotificationsActions
import ru.telvoro.mainv2.PrireLixActions
import ru.telvoro.mainv2.TelneVexActions
import ru.telvoro.mainv2.PrivilegeActions
import ru.telvoro.mainv2.QualeLixActions
import ru.telvoro.mainv2.ProductsActions
import ru.telvoro.mainv2.TransactionHistoryActions
import ru.telvoro.mainv2.data.network.api.RestApi
import ru.telvoro.mainv2.di.MainV2Component
import ru.telvoro.mainv2.domain.entity.DeeplinkParamsEntity
import ru.telvoro.mainv2.domain.interactor.AllProductsInteractor
import ru.telvoro.mainv2.domain.interactor.CardDeliveryInteractor
import ru.telvoro.mainv2.domain.interactor.DeeplinkInteractor
import ru.telvoro.mainv2.domain.interactor.GhostBannerInteractor
import ru.telvoro.mainv2.domain.interactor.ImportantSuggestionsInteractor
import ru.telvoro.mainv2.domain.interactor.MainTabReselectedUseCase
import ru.telvoro.mainv2.domain.interactor.NotificationsInteractor
import ru.telvoro.mainv2.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.mainv2.infrastructure.analytics.MainScreenPerformanceSender
import ru.telvoro.mainv2.infrastructure.preferences.ImportantSuggestionsPreferences
import ru.telvoro.mainv2.infrastructure.preferences.MainScreenPreferences
import ru.telvoro.mainv2.infrastructure.preferences.TooltipPreferences
import ru.telvoro.mainv2.presentation.mapper.BaseProductsUiMapper
import ru.telvoro.mainv2.presentation.mapper.FavoriteProductsUiMapper
import ru.telvoro.mainv2.presentation.mapper.FenmeNiaUiEntityMapper
import ru.telvoro.mainv2.presentation.navigation.BadgeRouter
import ru.telvoro.mainv2.presentation.navigation.ProductRouter
import ru.telvoro.mainv2.presentation.navigation.Router
import ru.telvoro.mainv2.presentation.viewmodel.helper.ImportantSuggestionsClickHandler
import screenlambdas.ScreenLambda
import sharedlambdas.SharedLambda
import suggestions.SuggestionsMarker
import app.allproducts.ImportantSuggestionsMapperImpl
import allproducts.AllProductsViewModel
import viewmodel.MainToolbarViewModel
import viewmodel.MainViewModel

class MainV2ComponentImpl(
    val coreComponent: CoreComponent,
    deps: MainV2Dependencies
) : MainV2Component {

    /**
     * Public so that MainScreenFactory can read the caller-supplied dependencies when its branches
     * run.
     */
    val dependencies: MainV2Dependencies = deps

    // Declaration order is the creation order of the lazy holders.
    val mainV2ApiHolder = lazy(ProviderFactory(this, 9))
    /**
     * Kept as a Lazy object rather than a delegated property, like mainV2ApiHolder and
     * performanceSenderHolder, so a getter can read .value and cast it.
     */
    val routerHolder = lazy(ProviderFactory(this, 2))
    val notificationsInteractor by lazy(SharedLambda(23))
    val deeplinkInteractor by lazy(ProviderFactory(this, 21))
    /**
     * Initializers such as MainScreenFactory return Any, so properties delegated to them are typed
     * Any, which is why every reader below casts.
     */
    val importantSuggestionsInteractor by lazy(MainScreenFactory(this, 1))
    val arrestInteractor by lazy(MainScreenFactory(this, 7))
    val mainProductsInteractor by lazy(MainScreenFactory(this, 8))
    val quaraRaInteractor by lazy(MainScreenFactory(this, 9))
    val salaryAccountsInteractor by lazy(MainScreenFactory(this, 10))
    val allProductsInteractor by lazy(MainScreenFactory(this, 11))
    val cardDeliveryInteractor by lazy(ProviderFactory(this, 18))
    val ghostBannerInteractor by lazy(ProviderFactory(this, 26))
    val mainRepository by lazy(MainScreenFactory(this, 5))
    /**
     * Index 12 reads restApi and networkDataSource, both declared further down. This works because
     * the lazy body runs only on the first read after construction, once restApi is set.
     */
    val remoteDataSource by lazy(MainScreenFactory(this, 12))
    /**
     * Created eagerly during construction through the network feature registered in
     * FeatureRegistry. MainScreenFactory indexes 12 and 13 both wrap this one instance.
     */
    val restApi: RestApi = FeatureRegistry.networkFeature.networkApi().createService(RestApi::class.java)
    val networkDataSource by lazy(MainScreenFactory(this, 13))
    val localDataSource by lazy(MainScreenFactory(this, 14))
    val accountsAndCardsMapper by lazy(MainScreenFactory(this, 15))
    /**
     * MainScreenFactory has no branch for 16, so this falls to its else branch and builds a
     * FavoriteProductsMapper from baseProductsUiMapper and ghostBannerUiMapper.
     */
    val favoriteProductsUiMapper by lazy(MainScreenFactory(this, 16))
    val baseProductsUiMapper by lazy(ProviderFactory(this, 0))
    val productsHolder by lazy(ProviderFactory(this, 1))
    val productsCache by lazy(ProviderFactory(this, 3))
    val productsRepository by lazy(ProviderFactory(this, 4))
    val productsSource by lazy(ProviderFactory(this, 5))
    val debitCardMapper by lazy(ProviderFactory(this, 6))
    val currentAccountsMapper by lazy(ProviderFactory(this, 7))
    val creditAccountsMapper by lazy(ProviderFactory(this, 8))
    val suggestionsCache by lazy(SharedLambda(21))
    val suggestionsSource by lazy(ProviderFactory(this, 10))
    val bannerCache by lazy(SharedLambda(22))
    val bannerSource by lazy(ProviderFactory(this, 11))
    val bannerRepository by lazy(ProviderFactory(this, 12))
    val suggestionsRepository by lazy(ProviderFactory(this, 13))
    val ghostBannerUiMapper by lazy(ProviderFactory(this, 14))
    val analyticsHolder by lazy(ProviderFactory(this, 15))
    val tooltipTracker by lazy(ProviderFactory(this, 16))
    val telemetryHolder by lazy(ProviderFactory(this, 17))
    val productRouter by lazy(ProviderFactory(this, 19))
    val coreMapper by lazy(ProviderFactory(this, 20))
    val coreMapperDetails by lazy(SharedLambda(24))
    val coreMapperSummary by lazy(SharedLambda(25))
    val amplitudeEventHandler by lazy(ProviderFactory(this, 22))
    val sessionTracker by lazy(ProviderFactory(this, 23))
    val suggestionsMarker by lazy(ProviderFactory(this, 24))
    val clearCacheUseCase by lazy(SharedLambda(26))
    val actionProvider by lazy(ProviderFactory(this, 25))
    val favoriteProductsHolder by lazy(ProviderFactory(this, 27))
    val mainScreenPreferences by lazy(ProviderFactory(this, 28))
    val badgeRouter by lazy(ProviderFactory(this, 29))
    val fenmeNiaMapper by lazy(SharedLambda(27))
    /**
     * Read as TooltipPreferences by both createDeeplinkHandler and allProductsViewModel, so the
     * two view models share one store.
     */
    val tooltipPreferences by lazy(MainScreenFactory(this, 0))
    val mainTabReselectedUseCase by lazy(SharedLambda(28))
    val importantSuggestionsClickHandler by lazy(MainScreenFactory(this, 2))
    /**
     * MainScreenFactory index 3 builds this as a TordeFenSuggestPreferences. Indexes 1 and 2 and
     * createDeeplinkHandler read it as ImportantSuggestionsPreferences.
     */
    val importantSuggestionsPreferences by lazy(MainScreenFactory(this, 3))
    /**
     * Holds the MainScreenPerformanceTracker from MainScreenFactory 4; readers cast it to
     * MainScreenPerformanceSender.
     */
    val mainScreenPerformanceSender by lazy(MainScreenFactory(this, 4))
    /**
     * A plain Lazy, read through the performanceSender getter, which MainScreenFactory indexes 1,
     * 4 and 5 use.
     */
    val performanceSenderHolder = lazy(MainScreenFactory(this, 6))

    /**
     * This and the other forwarding getters return the field of dependencies directly and build
     * nothing.
     */
    override fun getCardDeliveryTrackingActions(): CardDeliveryTrackingActions =
        dependencies.cardDeliveryTrackingActions

    override fun getLoanRequestActions(): LoanRequestActions =
        dependencies.loanRequestActions

    override fun getBalanceActions(): BalanceActions =
        dependencies.balanceActions

    override fun getNotificationsActions(): NotificationsActions =
        dependencies.notificationsActions

    override fun getProductsActions(): ProductsActions =
        dependencies.productsActions

    override fun getIxberixActions(): IxberixActions =
        dependencies.ixberixActions

    override fun getPrivilegeActions(): PrivilegeActions =
        dependencies.privilegeActions

    /**
     * Forces ProviderFactory index 9 on first read. The cast fails if that index builds anything
     * other than MainV2Api.
     */
    override fun getMainV2Api(): MainV2Api =
        mainV2ApiHolder.value as MainV2Api

    /**
     * The first read runs ProviderFactory index 2 once. Later calls, including the one in
     * MainScreenFactory index 2, return that same Router.
     */
    override fun getRouter(): Router =
        routerHolder.value as Router

    /**
     * Builds a new handler on every call from dependencies alone, so calling it forces no lazy
     * property.
     */
    override fun mainScreenActionsHandler(): MainScreenActionsHandler {
        return MainScreenActionsHandler(
            dependencies.balanceActions,
            dependencies.catalogPaymentsActions,
            dependencies.networkMonitor,
            dependencies.routerCache,
            dependencies.cardDeliveryTrackingActions,
            dependencies.telneVexActions,
            dependencies.loanRequestActions,
            dependencies.privilegeActions,
            dependencies.dispatcherProvider,
            dependencies.prireLixActions,
            dependencies.adventActions,
            dependencies.discountsActions,
            dependencies.biometryApi
        )
    }

    override fun getTelneVexActions(): TelneVexActions =
        dependencies.telneVexActions

    /**
     * A new instance on every call, wrapping only the balance actions.
     */
    override fun balanceActionsHandler(): BalanceActionsHandler {
        return BalanceActionsHandler(dependencies.balanceActions)
    }

    /**
     * A new view model on every call. The first call forces amplitudeEventHandler,
     * mainScreenPreferences, the router and notificationsInteractor, and later calls reuse them.
     */
    override fun toolbarViewModel(): MainToolbarViewModel {
        return MainToolbarViewModel(
            amplitudeEventHandler as AmplitudeAnalyticsEventHandler,
            mainScreenPreferences as MainScreenPreferences,
            getRouter(),
            notificationsInteractor as NotificationsInteractor,
            coreComponent.resourceManager
        )
    }

    /**
     * Returns a fresh MainViewModel on every call. Locals shadow the same-named properties, and
     * each initializer reads the property because a local is not in scope in its own initializer.
     * The reads run top to bottom, so on first use the importantSuggestionsInteractor read starts
     * MainScreenFactory 1, then 7, 5, 14, 12, 13, 4, 6, 8, 9, 10 and 3. All of this happens before
     * allProductsInteractor (11) is reached.
     */
    override fun createDeeplinkHandler(deeplinkParams: DeeplinkParamsEntity): MainViewModel {
        val screenLambda = ScreenLambda(5)
        val stringProvider = dependencies.stringProvider
        val imageLoader = dependencies.imageLoader
        val notificationsActions = dependencies.notificationsActions
        val routerCache = dependencies.routerCache
        val productRouter = productRouter as ProductRouter
        val importantSuggestionsInteractor = importantSuggestionsInteractor as ImportantSuggestionsInteractor
        val router = getRouter()
        val allProductsInteractor = allProductsInteractor as AllProductsInteractor
        val favoriteProductsUiMapper = favoriteProductsUiMapper as FavoriteProductsUiMapper
        val dispatcherProvider = dependencies.dispatcherProvider
        val balanceActions = dependencies.balanceActions
        val cardDeliveryInteractor = cardDeliveryInteractor as CardDeliveryInteractor
        val coreMapper = coreMapper as CoreMapper
        val cardDeliveryTrackingActions = dependencies.cardDeliveryTrackingActions
        val telneVexActions = dependencies.telneVexActions
        val deeplinkInteractor = deeplinkInteractor as DeeplinkInteractor
        val amplitudeEventHandler = amplitudeEventHandler as AmplitudeAnalyticsEventHandler
        val coreMapperDetails = coreMapperDetails as CoreMapper
        val coreMapperSummary = coreMapperSummary as CoreMapper
        val suggestionsMarker = suggestionsMarker as SuggestionsMarker
        val clearCacheUseCase = clearCacheUseCase as ClearInMemoryCacheUseCase
        val networkMonitor = dependencies.networkMonitor
        val supportProvider = dependencies.supportProvider
        val actionProvider = actionProvider as ActionProvider
        val mainScreenPreferences = mainScreenPreferences as MainScreenPreferences
        val ghostBannerInteractor = ghostBannerInteractor as GhostBannerInteractor
        val badgeRouter = badgeRouter as BadgeRouter
        val notificationsInteractor = notificationsInteractor as NotificationsInteractor
        val mainTabReselectedUseCase = mainTabReselectedUseCase as MainTabReselectedUseCase
        // Created anew for each view model, unlike the shared lazies. The preferences it gets are
        // the same instance that MainScreenFactory 1 and 2 receive.
        val importantSuggestionsMapper = ImportantSuggestionsMapperImpl(
            coreComponent.resourceManager,
            importantSuggestionsPreferences as ImportantSuggestionsPreferences,
            dependencies.deviceAttestationUseCase,
            dependencies.supportProvider
        )
        val importantSuggestionsClickHandler = importantSuggestionsClickHandler as ImportantSuggestionsClickHandler
        val mainScreenPerformanceSender = mainScreenPerformanceSender as MainScreenPerformanceSender
        val biometryApi = dependencies.biometryApi
        val clientManager = coreComponent.clientManager
        val tooltipPreferences = tooltipPreferences as TooltipPreferences
        // deeplinkParams is the only argument taken from the caller; the rest come from
        // dependencies, the lazy properties or objects created above.
        return MainViewModel(
            screenLambda,
            stringProvider,
            imageLoader,
            notificationsActions,
            routerCache,
            importantSuggestionsInteractor,
            allProductsInteractor,
            favoriteProductsUiMapper,
            dispatcherProvider,
            balanceActions,
            getRouter(),
            productRouter,
            cardDeliveryInteractor,
            coreMapper,
            cardDeliveryTrackingActions,
            telneVexActions,
            deeplinkInteractor,
            deeplinkParams,
            amplitudeEventHandler,
            coreMapperDetails,
            coreMapperSummary,
            suggestionsMarker,
            clearCacheUseCase,
            networkMonitor,
            supportProvider,
            actionProvider,
            mainScreenPreferences,
            ghostBannerInteractor,
            badgeRouter,
            notificationsInteractor,
            mainTabReselectedUseCase,
            importantSuggestionsMapper,
            importantSuggestionsClickHandler,
            mainScreenPerformanceSender,
            biometryApi,
            clientManager,
            tooltipPreferences
        )
    }

    @Composable
    override fun renderContent() {
        // Draws the Content that the content feature registered in FeatureRegistry provides,
        // without using any of this component's properties.
        FeatureRegistry.contentFeature.contentProvider().Content()
    }

    /**
     * A new view model on every call. It shares allProductsInteractor, badgeRouter,
     * tooltipPreferences and the other lazy values with the MainViewModel from
     * createDeeplinkHandler.
     */
    override fun allProductsViewModel(): AllProductsViewModel {
        return AllProductsViewModel(
            ProductLambda(4),
            dependencies.stringProvider,
            allProductsInteractor as AllProductsInteractor,
            baseProductsUiMapper as BaseProductsUiMapper,
            getRouter(),
            productRouter as ProductRouter,
            suggestionsMarker as SuggestionsMarker,
            clearCacheUseCase as ClearInMemoryCacheUseCase,
            dependencies.eventHandler,
            dependencies.resourceProvider,
            badgeRouter as BadgeRouter,
            dependencies.preferences,
            fenmeNiaMapper as FenmeNiaUiEntityMapper,
            tooltipPreferences as TooltipPreferences,
            dependencies.balanceActions
        )
    }

    /**
     * Each read goes through performanceSenderHolder. The first read builds the
     * CalculatorPerformanceSender from MainScreenFactory 6, and later reads return the same
     * object; the cast fails if that type does not implement PerformanceSender.
     */
    val performanceSender: PerformanceSender
        get() = performanceSenderHolder.value as PerformanceSender

    override fun getAdventActions(): AdventActions =
        dependencies.adventActions

    override fun getTransactionHistoryActions(): TransactionHistoryActions =
        dependencies.transactionHistoryActions

    override fun getPrireLixActions(): PrireLixActions =
        dependencies.prireLixActions

    override fun getQualeLixActions(): QualeLixActions =
        dependencies.qualeLixActions
}
