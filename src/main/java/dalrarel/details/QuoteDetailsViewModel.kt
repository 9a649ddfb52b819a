/*
 * Drives the quote details screen for one security. The state starts from the navigation params,
 * and market info is fetched at construction and again whenever the security, market, asset or
 * refresh changes. handleViewEvent makes two passes over each event. The first sends analytics
 * from a snapshot of the state taken before anything changes. The second updates the state or
 * navigates. Tab selection and trading both need stateData.market to hold a value, and perform is
 * the entry point that narrows CoreViewEvent to QuoteDetailsEvent.
 */
package dalrarel.details

import analytics.EventAnalyticsHandler
import analytics.tabToScreenName
import mapper.TradeNotificationMessageMapper
import app.broker.model.OtcInfoMode
import provider.QuoteDetailsInfoTextProvider
import app.result2.ChartLoadedState
import app.result2.Failure
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.BrokerSeamlessAuthScreen
import ru.telvoro.elrarix.domain.entity.Market
import ru.telvoro.elrarix.domain.entity.RestrictionInfo
import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType
import ru.telvoro.elrarix.ui.model.OrderCreateParams
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.dalrarel.ConfigActions
import ru.telvoro.dalrarel.data.repo.QuotesRepository
import ru.telvoro.dalrarel.infrastructure.analytic.broker.amplitude.DalraRelAmplitudeAnalytics
import ru.telvoro.dalrarel.infrastructure.preferences.BrokerOTCTradeHintPreferences
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsEvent
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState
import ru.telvoro.dalrarel.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class QuoteDetailsViewModel(
    params: QuoteDetailsParams,
    private val repo: QuotesRepository,
    val router: Router,
    val amplitudeAnalytics: DalraRelAmplitudeAnalytics,
    val quoteDetailsInfoTextProvider: QuoteDetailsInfoTextProvider,
    val configActions: ConfigActions,
    private val tabsProvider: QuoteDetailsInfoTextProvider,
    private val tradeNotificationMessageMapper: TradeNotificationMessageMapper,
    private val eventAnalyticsHandler: EventAnalyticsHandler,
    val resourceManager: ResourceManager,
    private val brokerOTCTradeHintPreferences: BrokerOTCTradeHintPreferences,
) : BaseViewModel<QuoteDetailsState, CoreViewEvent>(
    initialState = QuoteDetailsState.initialState(
        securityId = params.securityId,
        securityTitle = params.title,
        securitySubtitle = params.subtitle,
        source = params.source,
    ),
) {

    /**
     * Starts loading at construction, so the screen is fetching before the first view event
     * arrives.
     */
    init {
        loadQuoteDetails()
    }

    /**
     * Recomputes the tabs for the exchange and the order buttons inside one state update, then
     * launches the fetch; a failed fetch goes to setError.
     */
    fun loadQuoteDetails() {
        updateState {
            setupTabsBasedOnExchange()
            handleOrderButtonsState()
        }
        // The fetch reads stateData.securityId when it launches, so any caller that switches
        // security must update the state first, as the alternative asset handlers do before
        // calling loadQuoteDetails.
        launchCoroutine(
            errorHandler = { setError(it) },
            coroutineBlock = { repo.fetchSingleMarketInfo(stateData.securityId) },
        )
    }

    fun onTabSelected(index: Int) {
        // Tab clicks are ignored while market has no value, for example before the first load
        // finishes.
        if (stateData.market.getOrNull() == null) return
        // index must be within tabs; an out-of-range value throws IndexOutOfBoundsException.
        val type = stateData.tabsState.tabs[index].type
        // The four descriptionTabs types are not selected in place; they open the seamless auth
        // flow instead. EMITENT_DESCRIPTION and SECURITY_DESCRIPTION both map to the emitent
        // screen, DEPTH_OF_MARKET maps to its own screen, and HISTORY falls to DEFAULT.
        if (descriptionTabs.contains(type)) {
            val classCode = stateData.securityId.classCode
            val instrumentCode = stateData.securityId.instrumentCode
            val screen = when (type) {
                SecurityDetailsTabType.EMITENT_DESCRIPTION,
                SecurityDetailsTabType.SECURITY_DESCRIPTION,
                    -> BrokerSeamlessAuthScreen.EMITENT_DESCRIPTION

                SecurityDetailsTabType.DEPTH_OF_MARKET -> BrokerSeamlessAuthScreen.DEPTH_OF_MARKET
                else -> BrokerSeamlessAuthScreen.DEFAULT
            }
            router.openSeamlessAuth(classCode, instrumentCode, screen)
            // Leaves the selected tab as it was, since the content opens on another screen.
            updateState { this }
        } else {
            // Ordinary tabs change the selected index and recompute the order buttons in the same
            // copy.
            updateState {
                copy(
                    tabsState = tabsState.copy(selectedIndex = index),
                    orderButtonsState = tabsState.selectedTab.handleOrderButtonsState(
                        securityInfo
                    )
                )
            }
        }
    }

    fun onTradeClick(type: BrokerOrderSide) {
        // Trading is not possible until market info has loaded.
        val securityInfo = stateData.market.getOrNull() ?: return
        // Finds the alternative market whose asset list contains the security currently shown. If
        // none matches, the result is null and the OTC branch below cannot be taken.
        val selectedAlternativeMarketAsset = securityInfo.alternativeMarketAssets?.firstOrNull {
            it.assets?.any { asset ->
                asset.securityId == securityInfo.securityInfo?.securityId
            } ?: false
        }

        // The OTC order flow is used only when all three conditions hold: the market is open, the
        // matched market is OTC and the hint preference reports it was shown. For example, an OTC
        // security goes to createOrder if the hint flag is false.
        if (configActions.isMarketOpen() && selectedAlternativeMarketAsset?.market == Market.OTC && brokerOTCTradeHintPreferences.isTradeHintShown()) {
            router.openOrderCreate(
                action = OtcInfoMode.TRADE,
                params = OrderCreateParams(
                    securityId = stateData.securityId,
                    side = type,
                    source = stateData.source,
                    tab = stateData.tabToScreenName
                )
            )
        } else {
            router.createOrder(
                securityId = stateData.securityId,
                type = type,
                source = stateData.source,
                tradeScreenName = stateData.tabToScreenName
            )
        }
    }

    /**
     * The analytics pass runs before the state pass, so analytics calls such as trackScreenExit
     * see the tab and security that were active before this event changes them.
     */
    fun handleViewEvent(viewEvent: QuoteDetailsEvent) {
        // Snapshot used by the analytics pass; the second pass reads stateData fresh, because
        // onTabSelected and updateState change it.
        val state = stateData
        // This local takes the place of the constructor property of the same name for the rest of
        // the method.
        val amplitudeAnalytics = eventAnalyticsHandler.amplitudeAnalytics
        val eventTracker = eventAnalyticsHandler.eventTracker

        // Аналитика события
        when (viewEvent) {
            QuoteDetailsEvent.ScreenShow -> eventTracker.trackEvent("broker_security_view")
            QuoteDetailsEvent.ScreenHidden -> eventAnalyticsHandler.trackScreenExit(state)
            is QuoteDetailsEvent.Refresh -> amplitudeAnalytics.trackRefresh(
                eventAnalyticsHandler.buildRefreshParams(state)
            )

            is QuoteDetailsEvent.ToggleFavorite -> {
                // Only additions are tracked. The check reads the state before the second pass
                // inverts favoriteState.
                if (state.favoriteState != QuoteDetailsState.Favorite.FAVORITE) {
                    amplitudeAnalytics.trackAddToFavorite(eventAnalyticsHandler.buildParams(state, 0L, null))
                }
            }

            is QuoteDetailsEvent.OnTabClick -> {
                // This follows the same guard as onTabSelected, so clicks made before loading
                // produce no analytics.
                if (state.market.getOrNull() != null) {
                    eventAnalyticsHandler.trackScreenExit(state)
                    // tabNumber has the same bounds requirement as in onTabSelected.
                    val type = state.tabsState.tabs[viewEvent.tabNumber].type
                    if (type != SecurityDetailsTabType.EMITENT_DESCRIPTION
                        && type != SecurityDetailsTabType.SECURITY_DESCRIPTION
                    ) {
                        eventTracker.trackEvent("broker_security_view")
                    } else {
                        amplitudeAnalytics.trackTabOpen(eventAnalyticsHandler.buildParams(state, 0L, "details"))
                        amplitudeAnalytics.trackDescriptionOpen()
                    }
                }
            }

            is QuoteDetailsEvent.RestrictionButtonClick -> {
                // The flag is set before the second pass opens any restriction link.
                eventAnalyticsHandler.isRestrictionClicked = true
            }

            is QuoteDetailsEvent.AlternativeMarketAssetsClick -> {
                eventAnalyticsHandler.trackScreenExit(state)
                eventTracker.trackEvent("broker_security_view")
            }

            else -> Unit
        }

        when (viewEvent) {
            is QuoteDetailsEvent.AlternativeAssetsClick -> {
                val index = viewEvent.index
                // When the market is open, index selects an asset inside the currently selected
                // market. The ticker, with null turned into an empty string, and the description
                // are copied, then the data reloads.
                if (configActions.isMarketOpen()) {
                    stateData.market.getOrNull()
                        ?.alternativeMarketAssets
                        ?.get(stateData.selectedMarketIndex)
                        ?.assets
                        ?.getOrNull(index)?.let {
                            updateState {
                                copy(
                                    alternativeAssetIndex = index,
                                    selectedAssetTicker = it.ticker ?: "",
                                    selectedAssetDescription = it.description,
                                )
                            }
                            loadQuoteDetails()
                        }
                } else {
                    // When the market is closed, index selects from alternativeAssets, and the
                    // whole state is rebuilt for that security. Only favoriteState and source are
                    // kept, and index is stored as selectedMarketIndex.
                    stateData.market.getOrNull()?.alternativeAssets?.getOrNull(index)?.securityId?.let {
                        updateState {
                            QuoteDetailsState.initialState(
                                securityId = it,
                                isFavorite = favoriteState,
                                source = source,
                                selectedMarketIndex = index
                            )
                        }
                        loadQuoteDetails()
                    }
                }
            }

            is QuoteDetailsEvent.AlternativeMarketAssetsClick -> {
                val index = viewEvent.index
                // Clicking the market that is already selected does nothing.
                if (stateData.selectedMarketIndex != index) {
                    // After a successful load, only the market name and index change and the data
                    // reloads for the same securityId.
                    stateData.market.takeIf { it is ChartLoadedState }
                        ?.getOrNull()
                        ?.alternativeMarketAssets
                        ?.getOrNull(index)?.let {
                        updateState {
                            copy(
                                selectedMarketName = stringOf(it),
                                selectedMarketIndex = index,
                            )
                        }
                        loadQuoteDetails()
                    } ?: stateData.market.takeIf { it is Failure }
                        ?.let {
                            stateData.alternativeMarketAssets
                                .getOrNull(index)
                                ?.assets?.getOrNull(0)
                                ?.securityId
                                ?.let {
                                    updateState {
                                        QuoteDetailsState.initialState(
                                            securityId = it,
                                            isFavorite = favoriteState,
                                            source = source,
                                            selectedMarketIndex = index
                                        )
                                    }
                                    loadQuoteDetails()
                                }
                        }
                }
            }

            QuoteDetailsEvent.BackClick -> router.openWatchlist()
            QuoteDetailsEvent.ClickOnActiveOrders -> router.openMain()

            is QuoteDetailsEvent.OnTabClick -> {
                onTabSelected(viewEvent.tabNumber)
            }

            is QuoteDetailsEvent.OpenTab -> {
                val tabIndex = stateData.tabsState.tabs.indexOfFirst {
                    it.type == viewEvent.type
                }
                if (tabIndex > 0) {
                    onTabSelected(tabIndex)
                }
            }

            // Refresh analytics were already sent in the first pass; this pass only reloads.
            QuoteDetailsEvent.Refresh -> loadQuoteDetails()

            is QuoteDetailsEvent.RestrictionButtonClick -> {
                (viewEvent.restrictionInfo as? RestrictionInfo.TestRestriction)?.action?.link?.let {
                    // This is reached only for a TestRestriction whose action has a link; other
                    // restriction types only set the flag in the first pass.
                    router.openUrl(it)
                }
            }

            QuoteDetailsEvent.SellClick -> {
                onTradeClick(BrokerOrderSide.Sell)
            }

            QuoteDetailsEvent.BuyClick -> {
                onTradeClick(BrokerOrderSide.Buy)
            }

            QuoteDetailsEvent.ToggleFavorite -> {
                // The favorite flag is flipped at once, and the error handler flips it back if the
                // coroutine fails.
                updateState { copy(favoriteState = favoriteState.inverted()) }
                launchCoroutine(
                    errorHandler =  { updateState { copy(favoriteState = favoriteState.inverted()) } },
                    coroutineBlock = {  },
                )
            }

            is QuoteDetailsEvent.UpdateTabButtonsVisibility -> {
                updateState {
                    // Only the visibility flag changes; the selected index is kept.
                    val tabState = tabsState.copy(isTabButtonsVisible = viewEvent.show)
                    copy(tabsState = tabState)
                }
            }

            // These events are handled entirely in the analytics pass.
            QuoteDetailsEvent.ScreenHidden,
            QuoteDetailsEvent.ScreenShow -> Unit
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a QuoteDetailsEvent throws ClassCastException here.
        handleViewEvent(event as QuoteDetailsEvent)
    }

    companion object {
        /**
         * These tab types send the user to seamless auth in onTabSelected instead of being
         * selected on this screen.
         */
        val descriptionTabs: List<SecurityDetailsTabType> = listOf(
            SecurityDetailsTabType.EMITENT_DESCRIPTION,
            SecurityDetailsTabType.SECURITY_DESCRIPTION,
            SecurityDetailsTabType.DEPTH_OF_MARKET,
            SecurityDetailsTabType.HISTORY,
        )
    }
}
