/*
 * Runs the portfolio screen. The initial state is built synchronously from the items provider
 * using the optional params, then construction logs a session start and starts the first load.
 * Loading fetches products and user funds in one coroutine and refreshes config in a separate one.
 * Events are mapped to router navigation, analytics logging, contract and fund actions, broker
 * lookups, hint preferences and state updates. The refresh event reuses the same loader with the
 * refresh flag set.
 */
package app.cylafen.portfolio

import app.dispatch9.CoroutinesDispatcherProvider
import app.errorhandling.CoroutineErrorHandler
import logging.Logger
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.rcapitalroportfolio.BrokerActions
import ru.telvoro.rcapitalroportfolio.ConfigActions
import ru.telvoro.rcapitalroportfolio.CylaFenPrivoRiaActions
import ru.telvoro.rcapitalroportfolio.BelriNoActions
import ru.telvoro.rcapitalroportfolio.StorefrontActions
import ru.telvoro.rcapitalroportfolio.domain.interactor.PortfolioItemsProvider
import ru.telvoro.rcapitalroportfolio.infrastructure.analytics.CylaFenRoPortfolioAnalytics
import ru.telvoro.rcapitalroportfolio.infrastructure.preferences.CylaFenRoPortfolioPreferences
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioParams
import ru.telvoro.rcapitalroportfolio.presentation.navigation.Router

/**
 * Portfolio Screen ViewModel (Presentation Layer).
 */
internal class PortfolioViewModel(
    private val params: PortfolioParams?,
    val router: Router,
    val portfolioItemsProvider: PortfolioItemsProvider,
    val resourceManager: ResourceManager,
    val productsActions: BelriNoActions,
    private val privoRiaApi: CylaFenPrivoRiaActions,
    private val storefrontActions: StorefrontActions,
    val brokerActions: BrokerActions,
    private val analytics: CylaFenRoPortfolioAnalytics,
    val configActions: ConfigActions,
    val preferences: CylaFenRoPortfolioPreferences,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel<PortfolioState, PortfolioEvent>(
    initialState = PortfolioState(
        items = portfolioItemsProvider.providePortfolioItems(params)
    ),
    dispatcherProvider = dispatcherProvider
) {

    init {
        analytics.logSessionStart()

        loadPortfolio(isRefreshing = false)
    }

    /**
     * With isRefreshing true, the refresh indicator is shown and any old error is cleared first;
     * the initial load passes false and leaves the state as built in the constructor. The flag is
     * then passed on to both fetch calls.
     */
    private fun loadPortfolio(isRefreshing: Boolean) {
        if (isRefreshing) updateState {
            copy(
                isRefreshing = true,
                error = null
            )
        }

        // Any failure resets isFetching, isRefreshing and isFull together and stores the mapped
        // error; for example, a failed refresh turns isRefreshing from true back to false and
        // shows the error.
        val onError: (Throwable) -> Unit = { throwable ->
            updateState {
                copy(
                    isFetching = false,
                    isRefreshing = false,
                    isFull = false,
                    error = resourceManager.mapThrowable(throwable)
                )
            }
        }

        // Invalid data is reported the same way as any other loading error
        launchCoroutine(
            CoroutineErrorHandler(
                onError = { throwable -> onError(throwable) },
                onInvalidData = { throwable -> onError(throwable) }
            )
        ) {
            // Products are fetched before user funds, so a throw from fetchProducts skips
            // fetchUserFunds; params?.toProduct is null when the screen was opened without params.
            productsActions.fetchProducts(isRefreshing, params?.toProduct)
            productsActions.fetchUserFunds(isRefreshing)
        }

        // Config refresh runs in its own coroutine with the default error handling, so it does not
        // wait for the fetches above.
        launchCoroutine {
            configActions.refreshConfig()
        }
    }

    override fun perform(event: PortfolioEvent) {
        when (event) {
            ActionsConfig -> router.openActionsConfig()
            is StrategyTmClicked -> {
                // The analytics event is logged for every strategy click before the branch decides
                // where the click goes.
                with(event.contract) {
                    analytics.logEvent(
                        "tm",
                        strategyTitle,
                        strategyId,
                        contract.id,
                        showOnlyInCapitalApp = showOnlyInCapitalApp
                    )

                    // Contracts flagged showOnlyInCapitalApp open in-app through the router with
                    // the strategy id and contract id; all others are handed to privoRiaApi.
                    if (event.contract.showOnlyInCapitalApp) {
                        router.openStrategy(strategyId, id)
                    } else {
                        privoRiaApi.onContractClick(event.contract)
                    }
                }
            }
            is StrategyIiaClicked -> {
                with(event.contract) {
                    analytics.logEvent("iia", strategyTitle, strategyId, contract.id)
                }
                privoRiaApi.onContractClick(event.contract)
            }
            is FundClicked -> {
                with(event.fund) {
                    analytics.logEvent("fund", title, fundId = id)
                }

                privoRiaApi.onFundClick(event.fund)
            }
            is DynamicsInfoClicked -> launchCoroutine(
                CoroutineErrorHandler(
                    onError = { throwable -> Logger.e(throwable) },
                    onInvalidData = {}
                )
            ) {
                val dynamicsInfo = brokerActions.getDynamicsInfo(event.isin)
                with(router) {
                    openDynamicsInfo(
                        title = dynamicsInfo.title,
                        content = dynamicsInfo.content,
                        positionType = dynamicsInfo.positionType,
                        isClosing = dynamicsInfo.isClosing
                    )
                }
            }
            // Refresh reuses the same loader, setting isRefreshing and clearing the error before
            // fetching.
            Refresh -> loadPortfolio(true)
            is MessageDetailsClicked -> launchCoroutine(
                CoroutineErrorHandler(
                    onError = { throwable -> Logger.e(throwable) },
                    onInvalidData = {}
                )
            ) {
                val messageDetails = brokerActions.getMessageDetails(event.messageAid)
                with(router) {
                    openMessageDetails(
                        title = messageDetails.title,
                        date = messageDetails.createdAt,
                        body = messageDetails.body
                    )
                }
            }
            BackClicked -> router.back()
            StrategiesStorefrontClicked -> {
                analytics.logScreen("tm")
                storefrontActions.onStorefrontClose()
            }
            BrokerClicked -> {
                // Nothing to do
            }
            FundsStorefrontClicked -> {
                analytics.logScreen("fund")
                storefrontActions.onStorefrontOpen()
            }
            // Support is posted as a one-off command instead of being called on the router.
            SupportClicked -> commands.post(OpenSupport)
            // Both hint events record in preferences that the hint was shown before hiding it in
            // state; HintActionClicked additionally opens the hint details afterwards.
            HintClosed -> {
                preferences.markShown()
                updateState { copy(isHintAccessVisible = false) }
            }
            HintActionClicked -> {
                preferences.markShown()
                updateState { copy(isHintAccessVisible = false) }

                router.openHintDetails()
            }
        }
    }
}
