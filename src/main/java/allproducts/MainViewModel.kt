/*
 * Drives the main screen's state. The constructor seeds a MainViewState from config flags, then
 * starts coroutines and flow collectors that each patch one slice of that state: balance
 * visibility, suggestions, favorite products, card delivery, toolbar type, notifications badge,
 * banners, ghost banner, the scroll-to-top toggle and the secure banner. UI events arrive through
 * perform, which casts them to MainViewEvent and dispatches them in handleEvent to routers,
 * actions or further state updates. refreshAll reloads products from cache, reruns the one-off
 * loads and resets the state to Initial, and the long-lived collectors then fill it again. The
 * errorShown flag is shared between the failure lambdas of some launches and renderState, and
 * nothing here resets it.
 */
package allproducts

import androidx.lifecycle.viewModelScope
import app.allproducts.ImportantSuggestionsMapperImpl
import app.pellaza.PellaZaViewModelConfig
import app.mainproducts.ClearInMemoryCacheUseCaseImpl
import app.mainproducts.ToolbarViewTypeInteractorImpl
import app.mainv2.MainV2Strings
import app.suggestions.ProductSuggestionEndIconClickHelper
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.search.SearchEntryPointType
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.mainv2.BalanceActions
import ru.telvoro.mainv2.BannerActions
import ru.telvoro.mainv2.CardDeliveryTrackingActions
import ru.telvoro.mainv2.ConfigActions
import ru.telvoro.mainv2.NotificationsActions
import ru.telvoro.mainv2.TelneVexActions
import ru.telvoro.mainv2.RenraRiaActions
import ru.telvoro.mainv2.SearchActions
import ru.telvoro.mainv2.TordeFenWelviTroActions
import ru.telvoro.mainv2.StoriesActions
import ru.telvoro.mainv2.GalroDexActions
import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.BalanceVisibleSettings
import ru.telvoro.mainv2.domain.entity.DeeplinkParamsEntity
import ru.telvoro.mainv2.domain.interactor.AllProductsInteractor
import ru.telvoro.mainv2.domain.interactor.CardDeliveryInteractor
import ru.telvoro.mainv2.domain.interactor.ClearInMemoryCacheUseCase
import ru.telvoro.mainv2.domain.interactor.DeeplinkInteractor
import ru.telvoro.mainv2.domain.interactor.GhostBannerInteractor
import ru.telvoro.mainv2.domain.interactor.ImportantSuggestionsInteractor
import ru.telvoro.mainv2.domain.interactor.MainTabReselectedUseCase
import ru.telvoro.mainv2.domain.interactor.NotificationsInteractor
import ru.telvoro.mainv2.domain.interactor.ToolbarViewTypeInteractor
import ru.telvoro.mainv2.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.mainv2.infrastructure.analytics.MainScreenPerformanceSender
import ru.telvoro.mainv2.infrastructure.preferences.MainScreenPreferences
import ru.telvoro.mainv2.infrastructure.preferences.TooltipPreferences
import ru.telvoro.mainv2.presentation.mapper.FavoriteProductsUiMapper
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle
import ru.telvoro.mainv2.presentation.model.main.MainViewEvent
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.mainv2.presentation.navigation.BadgeRouter
import ru.telvoro.mainv2.presentation.navigation.ProductRouter
import ru.telvoro.mainv2.presentation.navigation.Router
import ru.telvoro.mainv2.presentation.viewmodel.helper.ImportantSuggestionsClickHandler

/**
 * Two collaborators arrive as concrete implementation types and are re-exposed below under their
 * domain interfaces.
 */
@Suppress("LongParameterList")
class MainViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    private val renraRiaActions: RenraRiaActions,
    private val searchActions: SearchActions,
    internal val notificationsActions: NotificationsActions,
    internal val bannerActions: BannerActions,
    internal val importantSuggestionsInteractor: ImportantSuggestionsInteractor,
    internal val allProductsInteractor: AllProductsInteractor,
    internal val favoriteProductsUiMapper: FavoriteProductsUiMapper,
    internal val galroDexActions: GalroDexActions,
    internal val balanceActions: BalanceActions,
    private val router: Router,
    private val productRouter: ProductRouter,
    internal val cardDeliveryInteractor: CardDeliveryInteractor,
    internal val cardDeliveryUiMapper: CoreMapper<*, *>,
    private val cardDeliveryTrackingActions: CardDeliveryTrackingActions,
    private val telneVexActions: TelneVexActions,
    internal val deeplinkInteractor: DeeplinkInteractor,
    internal val deeplinkParams: DeeplinkParamsEntity,
    internal val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    internal val mainProductStatMapper: CoreMapper<*, *>,
    internal val brokerProductsStatMapper: CoreMapper<*, *>,
    private val productSuggestionEndIconClickHelper: ProductSuggestionEndIconClickHelper,
    clearInMemoryCacheUseCase: ClearInMemoryCacheUseCaseImpl,
    private val storiesActions: StoriesActions,
    internal val configActions: ConfigActions,
    toolbarViewTypeInteractor: ToolbarViewTypeInteractorImpl,
    private val mainScreenPreferences: MainScreenPreferences,
    private val ghostBannerInteractor: GhostBannerInteractor,
    private val badgeRouter: BadgeRouter,
    internal val notificationsInteractor: NotificationsInteractor,
    private val tabReselectedUseCase: MainTabReselectedUseCase,
    internal val importantSuggestionsMapper: ImportantSuggestionsMapperImpl,
    private val importantSuggestionsClickHandler: ImportantSuggestionsClickHandler,
    internal val mainScreenPerformanceSender: MainScreenPerformanceSender,
    internal val tordeFenWelviTroActions: TordeFenWelviTroActions,
    private val clientManager: ClientManager,
    private val tooltipPreferences: TooltipPreferences
) : BaseViewModel<MainViewState, CoreViewEvent>(
    dispatchers = viewModelConfig.dispatchers,
    errorHandler = viewModelConfig.errorHandler
) {

    // Holds the same objects as the constructor parameters, typed as the interfaces, so the
    // module's other code sees only ClearInMemoryCacheUseCase and ToolbarViewTypeInteractor.
    internal val clearInMemoryCacheUseCase: ClearInMemoryCacheUseCase = clearInMemoryCacheUseCase
    internal val toolbarViewTypeInteractor: ToolbarViewTypeInteractor = toolbarViewTypeInteractor

    // Set to true by the first lambda of the deeplink launch and of both product-reload launches.
    // renderState ORs it into isError, so once it is true, every later render marks the favorite
    // block as errored even when the products report no error.
    internal var errorShown = false
    private var stateRendered = false

    init {
        // Tracking starts before any state is emitted, so the later loading, loaded and
        // balance-rendered marks are measured from construction.
        mainScreenPerformanceSender.startTracking()

        amplitudeAnalyticsEventHandler.trackAddProductClicked()

        // Config flags are read once here. Only CompactStoriesClick and ScrollScreen read
        // isAdventEnabled again, on each of those events.
        val adventEnabled = configActions.isAdventEnabled()
        // Set first so that the copy-based updateState calls in the collectors below have a
        // populated state to patch.
        updateState(
            state = MainViewState.Initial().copy(
                premiumEnabled = configActions.isPremiumEnabled(),
                adventEnabled = adventEnabled,
            )
        )

        // The first lambda given to launchCoroutine is empty here, unlike the deeplink and
        // product-reload launches, which set errorShown in it.
        launchCoroutine({ }) {
            // Each visibility emission replaces balanceVisibilityEvent while this collection runs.
            balanceActions.getBalanceVisibilityObserver().collect {
                updateState { copy(balanceVisibilityEvent = it) }
            }
        }

        launchCoroutine({ }) {
            // Both results are discarded, so the calls are made only for their effect; refreshAll
            // repeats the same pair.
            galroDexActions.getIsUserHaveSubscription()
            galroDexActions.getRaifMobileShowcase()
        }

        launchCoroutine({ }) {
            // Each emission is mapped item by item with mapToViewEntity and replaces the whole
            // importantSuggestions list, so an empty emission clears it.
            importantSuggestionsInteractor.getSuggestionsFlow()
                .collect { suggestions ->
                    updateState {
                        copy(
                            importantSuggestions = suggestions
                                .map(importantSuggestionsMapper::mapToViewEntity)
                        )
                    }
                }
        }

        // products, balance visibility and header style together drive the favorite products block
        combine(
            allProductsInteractor.getProductsState(),
            allProductsInteractor.getProductsFlow(),
            mainScreenPreferences.getHeadersStyleObservable(),
            ::Triple
        ).onEach { (products, balanceSettings, headersStyle) ->
            renderState(
                products = products,
                headerStyle = headersStyle,
                settings = balanceSettings
            )
        }.launchIn(viewModelScope)

        // The only initial launch whose failure sets errorShown, so a failed deeplink shows the
        // products block as errored from the next product render on.
        launchCoroutine({ errorShown = true }) { deeplinkInteractor.handle(deeplinkParams) }

        // Each emitted delivery state replaces cardDeliveryModel whole.
        cardDeliveryInteractor.getDeliveryState()
            .onEach { deliveryState ->
                updateState {
                    copy(cardDeliveryModel = deliveryState)
                }
            }
            .launchIn(viewModelScope)

        launchCoroutine({ }) {
            // The returned value is ignored; the call is made for its effect, and refreshAll
            // repeats it.
            cardDeliveryInteractor.getDeliveryStateSuspend()
        }

        // A StateFlow hands its current value to each new collector first, and drop(1) skips that
        // value. Only later toolbar type changes reach the state, and toolbarType keeps the value
        // MainViewState.Initial gives it until the first change.
        toolbarViewTypeInteractor.toolbarViewType.asStateFlow()
            .drop(1)
            .onEach { value ->
                updateState {
                    copy(
                        toolbarType = value
                    )
                }
            }
            .launchIn(viewModelScope)

        // Inside init, the constructor parameter of the same name shadows the property, so the
        // qualifier selects the interface-typed property; both hold the same object.
        launchCoroutine({ }) { this@MainViewModel.clearInMemoryCacheUseCase() }

        launchCoroutine {
            // Each emission sets the badge to its notificationsCount. The fetch launched next, and
            // again on OnResume and refreshAll, requests a new count.
            notificationsInteractor.notificationsFlow.collect {
                updateState {
                    copy(
                        notificationsBadgeValue = it.notificationsCount
                    )
                }
            }
        }

        launchCoroutine { notificationsInteractor.fetchNotificationsCount() }

        // Each banners emission replaces the banners list.
        bannerActions.observeBanners()
            .onEach { banners ->
                updateState {
                    copy(banners = banners)
                }
            }
            .launchIn(viewModelScope)

        // The ghost banner state is applied only while products are not loading. combine reruns on
        // either flow's emission with the latest value of the other. For example, with banner
        // state S: loading=true with S skips the update, then a later loading=false applies S
        // without S being emitted again.
        allProductsInteractor.getProductsState()
            .map { products -> products.hasLoading(isCDTLoading = false) }
            .combine(ghostBannerInteractor.getBannerState()) { isLoading, bannerStateValue ->
                if (!isLoading) {
                    updateState {
                        copy(ghostBannerState = bannerStateValue)
                    }
                }
            }
            .launchIn(viewModelScope)

        // Each reselect flips the flag instead of setting it, so every reselect produces a state
        // that differs from the one before.
        tabReselectedUseCase
            .getReselectedState()
            .onEach {
                updateState {
                    copy(
                        needToScrollToTop = !needToScrollToTop
                    )
                }
            }
            .launchIn(viewModelScope)

        // refreshAll calls this again after its reset, which would otherwise leave
        // secureBannerDelegate at Initial's values.
        checkTordeFenBlock()
    }

    // Any branch that reads stateData casts it to MainViewState. SuggestEndIconClick and
    // NoFavoriteProductsTooltipCloseClick also cast favoriteProductsState to Content, so those two
    // branches need renderState to have run first.
    fun handleEvent(viewEvent: MainViewEvent) {
        when (viewEvent) {
            MainViewEvent.AllProductsClick -> {
                // This branch only switches the router's loading flag; no navigation call is made
                // here.
                router.setLoading(true)
            }

            MainViewEvent.NotificationsClick -> {
                notificationsActions.openNotifications()
            }

            MainViewEvent.SearchClick -> {
                searchActions.openSearch(searchEntryPointType = SearchEntryPointType.MAIN_SCREEN)
            }

            MainViewEvent.CompactStoriesClick -> {
                // CompactStoriesClick collapses the stories and ScrollScreen expands them. Both do
                // so only while advent is enabled, and config is read anew on each event.
                if (configActions.isAdventEnabled()) {
                    updateState {
                        copy(isStoriesExpanded = false)
                    }
                }
            }

            MainViewEvent.Refresh -> {
                // refreshAll does not refresh banners, so Refresh adds that launch on top of it.
                refreshAll()
                launchCoroutine({ }) {
                    bannerActions.refresh()
                }
            }

            MainViewEvent.RefreshOnlyProducts -> {
                // Reloads only the favorite products from cache, with no state reset and no other
                // side loads. A missing cache throws inside the launch, whose first lambda sets
                // errorShown.
                launchCoroutine({ errorShown = true }) {
                    // A null cache is the only path to the throw. A non-null cache is pushed back
                    // into the interactor and also handed to galroDexActions.refresh.
                    allProductsInteractor.getCacheAllProducts()?.let { cacheProducts ->
                        allProductsInteractor.setAllProducts(cacheProducts)
                        galroDexActions.refresh(cacheProducts)
                    } ?: run {
                        throw IllegalStateException("There is no all products data")
                    }
                }
            }

            MainViewEvent.OnResume -> {
                mainScreenPerformanceSender.onResume()
                launchCoroutine({ }) {
                    // Resume passes updateCachedSuggestions = false, while refreshAll passes true.
                    importantSuggestionsInteractor.updateSuggestions(updateCachedSuggestions = false)
                }
                launchCoroutine {
                    notificationsInteractor.fetchNotificationsCount()
                }

                launchCoroutine({ }) {
                    bannerActions.refresh()
                }
            }

            MainViewEvent.OnPause -> {
                mainScreenPerformanceSender.onPause()
            }

            MainViewEvent.ScrollScreen -> {
                if (configActions.isAdventEnabled()) {
                    updateState {
                        copy(isStoriesExpanded = true)
                    }
                }
            }

            is MainViewEvent.OpenNewProductClick -> {
                renraRiaActions.openStorefrontProduct(viewEvent.entryPoint)
            }

            is MainViewEvent.ProductClick -> {
                launchCoroutine {
                    // openProduct is called inside a coroutine, unlike the other router calls in
                    // this method.
                    productRouter.openProduct(viewEvent.productId)
                }
            }

            is MainViewEvent.ProductStatusClick -> {
                productRouter.showStatus(productStatusData = viewEvent.statusData)
            }

            is MainViewEvent.HideProductClick -> {
                // Only ghost banner ids can be hidden; any other product id returns with no
                // effect.
                when (val id = viewEvent.productId) {
                    is ProductId.GhostBanner -> {
                        launchCoroutine({ }) {
                            ghostBannerInteractor.hideBanner(id)
                        }
                    }

                    else -> return
                }
            }

            is MainViewEvent.EndIconClick -> {
                when (viewEvent.productId) {
                    is ProductId.BraviTro -> {
                        // Only an Activated account is used. Any other state, or an Activated
                        // state with a null cbAccountNumber, leaves the click with no effect.
                        val braviTroState = allProductsInteractor.getAllProducts()
                            .braviTroAccount.value as? BraviTroAccountState.Activated
                        braviTroState?.cbAccountNumber?.let {
                            router.openDeepLink(it)
                            router.openPage(MainV2Strings.main_v2_digital_ruble_wallet_id_copied)
                        }
                    }

                    else -> return
                }
            }

            is MainViewEvent.OnMultipleCardsInDeliveryClick -> {
                // A count of 0 opens TelneVex instead of the delivery list. Any other value, for
                // example 3, records the click and opens the list with the model carried by the
                // event.
                if (viewEvent.cardDeliveryModel.cardDeliveryTrackingItemsCount == 0) {
                    telneVexActions.openTelneVex()
                } else {
                    amplitudeAnalyticsEventHandler.trackCardsInDeliveryClicked()
                    router.openCardsInDelivery(viewEvent.cardDeliveryModel)
                }
            }

            is MainViewEvent.SuggestEndIconClick -> {
                // The cast fails unless favoriteProductsState is Content. Only
                // CreditCardBuySomething data changes the state, and the helper returns the whole
                // replacement Content.
                val content = (stateData as MainViewState)
                    .favoriteProductsState as MainViewState.ProductsState.Content
                when (val data = viewEvent.data) {
                    is ProductId.SuggestEndIconData.CreditCardBuySomething -> updateState {
                        copy(
                            favoriteProductsState = productSuggestionEndIconClickHelper.handle(content, data)
                        )
                    }
                }
            }

            is MainViewEvent.OnboardingShow -> {
                storiesActions.showOnboarding(viewEvent.lifecycle)
            }

            is MainViewEvent.OnEndBadgeClick -> {
                badgeRouter.onBadgeClick(viewEvent.index, viewEvent.productId)
            }

            is MainViewEvent.ImportantSuggestionClick -> {
                // The handler gets the index and a snapshot of the current state, so it sees the
                // suggestions as they were at the click.
                importantSuggestionsClickHandler.onSuggestionClick(
                    viewEvent.index,
                    stateData as MainViewState
                )
            }

            is MainViewEvent.ImportantSuggestionCloseClick -> {
                // Close also hands over updateState and viewModelScope, so the handler can change
                // the state and launch work of its own.
                importantSuggestionsClickHandler.onSuggestionCloseClick(
                    viewEvent.index,
                    stateData as MainViewState,
                    ::updateState,
                    viewModelScope
                )
            }

            MainViewEvent.StateRendered -> {
                // Content that is loading marks loading, Content that is not loading marks loaded,
                // and any other favoriteProductsState marks nothing.
                when (val favoriteProductsState = (stateData as MainViewState).favoriteProductsState) {
                    is MainViewState.ProductsState.Content -> {
                        if (favoriteProductsState.isLoading) {
                            mainScreenPerformanceSender.markContentLoading()
                        } else {
                            mainScreenPerformanceSender.markContentLoaded()
                        }
                    }

                    else -> {}
                }
            }

            MainViewEvent.BalanceRendered -> {
                mainScreenPerformanceSender.markBalanceRendered()

                amplitudeAnalyticsEventHandler.trackSearchClicked()
            }

            MainViewEvent.NoFavoriteProductsTooltipCloseClick -> {
                // Clears hasStubs by assigning stateData directly rather than through updateState;
                // the cast requires favoriteProductsState to be Content. The next renderState
                // recomputes hasStubs from tooltipPreferences.isTooltipShown().
                tooltipPreferences.resetTooltip()
                val state = stateData as MainViewState
                stateData = state.copy(
                    favoriteProductsState = (state.favoriteProductsState as MainViewState.ProductsState.Content).copy(
                        hasStubs = false
                    )
                )
            }
        }
    }

    // Starts the product reload and the same one-off loads as init, then sets the state to
    // Initial. The long-lived collectors and these launches refill the fresh state with whatever
    // they write afterwards.
    fun refreshAll() {
        // The same cache reload as RefreshOnlyProducts: a missing cache sets errorShown.
        launchCoroutine({ errorShown = true }) {
            allProductsInteractor.getCacheAllProducts()?.let { cacheProducts ->
                allProductsInteractor.setAllProducts(cacheProducts)
                galroDexActions.refresh(cacheProducts)
            } ?: run {
                throw IllegalStateException("There is no all products data")
            }
        }

        launchCoroutine({ }) {
            cardDeliveryInteractor.getDeliveryStateSuspend()
        }

        launchCoroutine({ }) {
            galroDexActions.getIsUserHaveSubscription()
            galroDexActions.getRaifMobileShowcase()
        }

        launchCoroutine({ }) { clearInMemoryCacheUseCase() }

        launchCoroutine {
            notificationsInteractor.fetchNotificationsCount()
        }
        launchCoroutine({ }) {
            importantSuggestionsInteractor.updateSuggestions(updateCachedSuggestions = true)
        }
        // The lambda ignores the current state and returns a new Initial, dropping every field the
        // collectors had set.
        updateState { MainViewState.Initial() }
        // Rerun after the reset so the secure banner data is fetched into the fresh state.
        checkTordeFenBlock()
    }

    // Runs only for clients outside private banking while the block is visible. The two reads run
    // one after the other in one coroutine, each followed by its own update. A null result skips
    // its update, so the matching secureBannerDelegate field keeps its current value.
    private fun checkTordeFenBlock() {
        if (!clientManager.isCategoryPrivateBanking() &&
            tordeFenWelviTroActions.isWelviTroVisible()
        ) {
            launchCoroutine({ }) {
                tordeFenWelviTroActions.isWelviTroHidden()?.let { isHidden ->
                    updateState {
                        copy(
                            secureBannerDelegate = secureBannerDelegate.copy(
                                isHidden = isHidden
                            )
                        )
                    }
                }
                tordeFenWelviTroActions.getOpenedSecureAccount()?.let { account ->
                    updateState {
                        copy(
                            secureBannerDelegate = secureBannerDelegate.copy(
                                tordeFenWelviTro = account
                            )
                        )
                    }
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any CoreViewEvent that is not a MainViewEvent fails this cast with ClassCastException.
        handleEvent(event as MainViewEvent)
    }

    // Called for each combined emission. It derives every status flag of the favorite block and
    // replaces favoriteProductsState as a whole.
    private fun renderState(
        products: AllProductsEntity,
        headerStyle: MainScreenHeadersStyle,
        settings: BalanceVisibleSettings
    ) {
        // All three checks pass false for the CDT argument, the same value the ghost banner
        // loading check uses.
        val isEmpty = products.isEmpty(isCDTEmpty = false)
        // errorShown makes the block errored even when products report no error.
        val isError = products.hasError(isCDTError = false) || errorShown
        val isLoading = products.hasLoading(isCDTLoading = false)
        val contentList = favoriteProductsUiMapper
            .mapFavoriteProducts(
                products = products,
                headersStyle = headerStyle,
                balanceVisibilityState = settings
            )

        // Example: an empty mapped list with no error and no loading gives isUninitialized true.
        // If products are not empty and the tooltip has not been shown, hasStubs is then true; an
        // error or loading state makes both false.
        val isUninitialized = contentList.isEmpty() && !isError && !isLoading

        // the no-favorites tooltip is shown only when the user has products but none are favorite
        val hasStubs = isUninitialized &&
            !isEmpty &&
            !tooltipPreferences.isTooltipShown()

        // isUserHaveSubscription is copied from the products entity on every render, alongside the
        // block.
        updateState {
            copy(
                favoriteProductsState = MainViewState.ProductsState.Content(
                    products = contentList,
                    isLoading = isLoading,
                    isError = isError,
                    isEmpty = isEmpty,
                    hasStubs = hasStubs,
                    isUninitialized = isUninitialized
                ),
                isUserHaveSubscription = products.isUserHaveSubscription
            )
        }
    }

    override fun onCleared() {
        // viewModelScope is cancelled when the ViewModel is cleared, which stops the collectors
        // started with launchIn. The two action calls that follow run once at that point.
        super.onCleared()
        cardDeliveryTrackingActions.onTrackingClick()
        telneVexActions.clearTelneVex()
    }
}
