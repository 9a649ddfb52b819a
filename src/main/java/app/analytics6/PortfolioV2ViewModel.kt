/*
 * Drives a brokerage portfolio screen by turning view events into coroutine loads, state updates,
 * navigation and analytics. Loads run through loadProducts, which fetches hint messages and
 * product models, then through applyProducts, which updates the selected product, currency and
 * products fields and publishes view state. applyProducts also rebuilds the CompositeRenderModel
 * in renderModelHolder when the list of product types changes. Currency, period and selection live
 * in mutable fields that render models read through property references, so they must be current
 * before state is published. The screen duration timer is started, stopped and read around
 * visibility and product switches to report time spent.
 */
package app.analytics6

import adapter.CompositeRenderModel
import aggregatedproducts.AggregatedProductsInteractor
import amplitude.AmplitudeAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bundle.createBundle
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import loadable.Loadable
import app.portfolio.switchmap.PortfolioAnalyticsData
import renderfactory.PortfolioRenderModelFactory
import app.broker.routing.TeldeViaRouter
import ru.telvoro.qualanor.AnalyticsActions
import ru.telvoro.qualanor.ConfigActions
import ru.telvoro.qualanor.MessagesActions
import ru.telvoro.qualanor.TorraVanActions
import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod
import ru.telvoro.qualanor.domain.interactor.AccountFilterNotifier
import ru.telvoro.qualanor.domain.interactor.PortfolioStateViewInteractor
import ru.telvoro.qualanor.domain.interactor.ProfitabilityPeriodNotifier
import ru.telvoro.qualanor.presentation.model.AggregatedProductModel
import ru.telvoro.qualanor.presentation.model.ProductType
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2ViewEvent
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2ViewState
import ru.telvoro.qualanor.presentation.ui.fragment.QualaNorHintFragment
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BrokerOrderTab
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.view.BottomDialogParams
import timing.PortfolioScreenDurationTimer

class PortfolioV2ViewModel(
    type: ProductType,
    private val source: String,
    internal val router: TeldeViaRouter,
    private val aggregatedProductsInteractor: AggregatedProductsInteractor,
    private val portfolioStateViewInteractor: PortfolioStateViewInteractor,
    private val renderModelFactory: PortfolioRenderModelFactory,
    private val profitabilityPeriodNotifier: ProfitabilityPeriodNotifier,
    private val accountFilterNotifier: AccountFilterNotifier,
    dispatcherProvider: CoroutinesDispatcherProvider,
    private val amplitudeAnalytics: AmplitudeAnalytics,
    private val durationTimer: PortfolioScreenDurationTimer,
    internal val analyticsActions: AnalyticsActions,
    private val torraVanActions: TorraVanActions,
    internal val resourceManager: ResourceManager,
    private val messagesActions: MessagesActions,
    configActions: ConfigActions
) : BaseViewModel<PortfolioV2ViewState, PortfolioV2ViewEvent>(
    PortfolioV2ViewState(type, Loadable(Result.success(null)), false, false),
    dispatcherProvider = dispatcherProvider
) {
    /**
     * Both handlers send any uncaught coroutine failure to handleError; loadContext serves
     * currency and product switches, refreshContext serves retry and refresh.
     */
    private val loadContext = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }
    private val refreshContext = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }
    /**
     * Each event kind keeps its last job so a repeated event cancels the earlier run; retryJob is
     * shared, so a swipe refresh also cancels a pending retry and vice versa.
     */
    private var currencyJob: Job? = null
    private var productSwitchJob: Job? = null
    private var retryJob: Job? = null

    /**
     * Last list passed to applyProducts, or the copy rebuilt on a period toggle; compared against
     * new loads to decide whether to rebuild render models.
     */
    internal var products = emptyList<AggregatedProductModel>()
    private var selectedProduct: ProductType = type
    private var currency: Currency = Currency.Factory.create(Currency.Name.RUB)
    private var profitabilityPeriod: ProfitabilityPeriod = ProfitabilityPeriod.ALL

    /**
     * Hint messages from the most recent load attempt; they are overwritten even when the later
     * product load fails, and are passed to the hint sheet and to new render models.
     */
    internal var messages: Map<String, Any> = emptyMap()

    internal val renderModelHolder = MutableLiveData<CompositeRenderModel>()

    override fun perform(viewEvent: PortfolioV2ViewEvent) {
        when (viewEvent) {
            is PortfolioV2ViewEvent.ScreenShowed -> {
                durationTimer.startTimer("broker_portfolio_screen_view")
            }

            is PortfolioV2ViewEvent.ChangeCurrencyClick -> {
                // The currency field is not changed here; it changes only when applyProducts
                // succeeds, so two taps before a load finishes both request the same new currency.
                currencyJob?.cancel()
                currencyJob = launchCoroutine(loadContext) {
                    // Any currency other than RUB toggles back to RUB, so USD becomes RUB and RUB
                    // becomes USD.
                    val isRUB = currency == Currency.Factory.create(Currency.Name.RUB)
                    val newCurrency = Currency.Factory.create(if (isRUB) Currency.Name.USD else Currency.Name.RUB)

                    applyProducts(
                        loadProducts(newCurrency, profitabilityPeriod, ::handleError),
                        selectedProduct,
                        newCurrency
                    )
                }
            }

            is PortfolioV2ViewEvent.ProductSwitch -> {
                productSwitchJob?.cancel()
                productSwitchJob = launchCoroutine(loadContext) {
                    // Passing false makes selectProduct log the time spent on the previous product
                    // and restart the timer.
                    selectProduct(viewEvent.element, false)
                }
            }

            is PortfolioV2ViewEvent.RetryClick -> {
                retryJob?.cancel()
                retryJob = launchCoroutine(refreshContext) {
                    applyProducts(
                        loadProducts(currency, profitabilityPeriod, ::handleError),
                        selectedProduct,
                        currency
                    )
                }
            }

            is PortfolioV2ViewEvent.SwipeToRefresh -> {
                // Only the swipe path sets loading state first; RetryClick reloads without it.
                updateState { it.loading() }

                retryJob?.cancel()
                retryJob = launchCoroutine(refreshContext) {
                    applyProducts(
                        loadProducts(currency, profitabilityPeriod, ::handleError),
                        selectedProduct,
                        currency
                    )
                }
            }

            is PortfolioV2ViewEvent.ChangeProfitabilityClick -> {
                // Works on the list already in view state, not on a fresh load; nothing happens
                // while no products are loaded or when the selected model is not a ProductModel
                // with the switch enabled.
                val stateProducts = stateData.products.value()
                val selectedModel = stateProducts
                    ?.firstOrNull { it.productType == selectedProduct } as? AggregatedProductModel.ProductModel

                if (stateProducts != null && selectedModel?.profitabilitySwitchEnabled == true) {
                    // The period is flipped before logging, so the event reports the newly chosen
                    // value, e.g. ALL becomes TODAY and "1 day" is sent.
                    profitabilityPeriod = when (profitabilityPeriod) {
                        ProfitabilityPeriod.ALL -> ProfitabilityPeriod.TODAY
                        ProfitabilityPeriod.TODAY -> ProfitabilityPeriod.ALL
                    }

                    amplitudeAnalytics.analyticsActions.logEvent(
                        "broker_menu_clicked",
                        mapOf(
                            "screen" to "portfolio",
                            "menu_element" to "portfolio_period",
                            "value_selected" to when (profitabilityPeriod) {
                                ProfitabilityPeriod.ALL -> "all time"
                                ProfitabilityPeriod.TODAY -> "1 day"
                            }
                        )
                    )

                    // Only models that allow switching get the new period; other models keep
                    // theirs, and the result also replaces the products field so later comparisons
                    // in applyProducts see it.
                    products = stateProducts.map {
                        if (it is AggregatedProductModel.ProductModel && it.profitabilitySwitchEnabled) {
                            it.copy(profitabilityPeriod = profitabilityPeriod)
                        } else {
                            it
                        }
                    }

                    // The notifier is told the new period before the state update is queued.
                    profitabilityPeriodNotifier.setProfitabilityPeriod(profitabilityPeriod)

                    updateStateFromIo {
                        it.products(products)
                    }
                }
            }

            is PortfolioV2ViewEvent.ScreenHidden -> {
                durationTimer.stopTimer("broker_portfolio_screen_view")
                val durationMillis = durationTimer.getElapsedMillis("broker_portfolio_screen_view")

                // Very short visits are not reported
                if (durationMillis >= 250) {
                    amplitudeAnalytics.logPortfolioView(
                        PortfolioAnalyticsData(
                            selectedProduct = selectedProduct,
                            timeSpentSeconds = durationTimer.getDurationSeconds("broker_portfolio_screen_view"),
                            currency = currency,
                            profitabilityPeriod = profitabilityPeriod
                        )
                    )
                }
            }

            is PortfolioV2ViewEvent.InfoClick -> {
                amplitudeAnalytics.analyticsActions.logEvent(
                    "broker_menu_clicked",
                    mapOf(
                        "screen" to "portfolio",
                        "menu_element" to "portfolio_value_tooltip"
                    )
                )

                val bottomSheet = QualaNorHintFragment()
                bottomSheet.arguments = createBundle("hint_data_key" to messages)
                router.navigationHandler.showBottomSheet(bottomSheet, BottomDialogParams(isEnableEdgeToEdge = true))
            }

            PortfolioV2ViewEvent.TopUpClick -> {
                val state = stateData

                // The when over ProductType must be exhaustive; GhostIia yields null, so a top-up
                // tap on it does nothing.
                val event = when (state.selectedProduct) {
                    ProductType.Investor,
                    ProductType.IIA -> {
                        TopUpAction
                    }

                    ProductType.GhostIia -> {
                        null
                    }

                    ProductType.CylaFen -> {
                        TopUpAction
                    }
                }

                event?.let {
                    val renderModel = renderModelHolder.value
                    // Nothing happens before the first successful applyProducts has built a render
                    // model.
                    if (renderModel != null) {
                        val children = renderModel.children
                        // The model of the selected product, falling back to the first child
                        val currentModel = try {
                            val key = renderModel.renderState.e()
                            if (key != null) {
                                // eventProducer is the map's getValue, which throws
                                // NoSuchElementException for a key missing from the children map;
                                // the catch below reports that through errorHandler and still
                                // falls back.
                                renderModel.eventProducer(key) ?: children.first()
                            } else {
                                children.first()
                            }
                        } catch (exception: NoSuchElementException) {
                            renderModel.errorHandler(exception)
                            // children is a set, and first() also throws NoSuchElementException
                            // when it is empty; this call sits outside the try.
                            children.first()
                        }
                        currentModel?.perform(it)
                    }
                }
            }

            is PortfolioV2ViewEvent.ShowTopUpButton -> {
                updateState { it.showTopUpButton(viewEvent) }
            }

            is PortfolioV2ViewEvent.OpenOrdersClick -> {
                router.tabNavigator.openTab(BrokerOrderTab.Orders)
            }
        }
    }

    /**
     * Used by currency change, retry and refresh with the values they want applied, not with the
     * fields, so the fields stay unchanged until the load succeeds.
     */
    private suspend fun loadProducts(
        currency: Currency,
        profitabilityPeriod: ProfitabilityPeriod,
        onFailure: (Throwable) -> Unit,
    ): List<AggregatedProductModel> {
        // runCatching catches every Throwable from either call, including coroutine cancellation,
        // so a cancelled reload is also logged as load_failure.
        val result = runCatching {
            messages = messagesActions.loadMessages(BrokerMessageScreen.Portfolio)
            aggregatedProductsInteractor.loadPortfolioModels(currency, profitabilityPeriod)
        }

        result.onFailure { exception ->
            amplitudeAnalytics.logBrokerError(
                "load_failure",
                exception
            )
            onFailure(exception)
        }

        // Rethrowing after onFailure means the caller's applyProducts never runs on failure and
        // the exception leaves the launched block.
        return result.getOrThrow()
    }

    /**
     * Merges a loaded list into the fields and view state; it is called from event coroutines and
     * from selectProduct with the current list.
     */
    private fun applyProducts(
        loadPortfolioModels: List<AggregatedProductModel>,
        selectedProductReceived: ProductType,
        currencyReceived: Currency
    ) {
        // An empty list is treated as an error and leaves products, selection and currency
        // untouched.
        if (loadPortfolioModels.isEmpty()) {
            updateState { it.error() }
            amplitudeAnalytics.logBrokerError(
                "empty_products",
                null
            )
            return
        }

        // The comparison flags are taken before the fallback below, so a forced change of
        // selection still counts as a change only if the requested type differed.
        var selectedProductModelType = selectedProductReceived
        val isProductsEquals = products == loadPortfolioModels
        val isSelectedProductEquals = selectedProduct == selectedProductModelType
        val isCurrencyEquals = currency == currencyReceived

        val oldTypes: List<ProductType> = products.map { it.productType }
        val newTypes: List<ProductType> = loadPortfolioModels.map { it.productType }

        // Checks the stored selection, not the requested one. Example: stored Investor, new types
        // [IIA, CylaFen] gives selectedProduct IIA and overrides the requested type with IIA.
        if (!newTypes.contains(selectedProduct)) {
            selectedProduct = newTypes.first()
            selectedProductModelType = selectedProduct
        }

        // Render models are rebuilt only when the set of product types changes
        if (oldTypes != newTypes) {
            // Captured so the new composite starts on the selection fixed just above.
            val actualSelectedProduct = selectedProduct

            // associateWith keeps the order of newTypes and maps each type to its own render
            // model; Investor and IIA models get property references, so they read currency and
            // period as those fields change later.
            val children = newTypes.associateWith { productType ->
                when (productType) {
                    ProductType.CylaFen -> {
                        CylaFenRenderModel(renderModelFactory.router)
                    }

                    ProductType.Investor -> {
                        renderModelFactory.createRenderModel(
                            InvestorType.Investor,
                            ::currency,
                            ::profitabilityPeriod,
                            viewModelScope,
                            messages
                        )
                    }

                    ProductType.IIA -> {
                        renderModelFactory.createRenderModel(
                            InvestorType.IIA,
                            ::currency,
                            ::profitabilityPeriod,
                            viewModelScope,
                            messages
                        )
                    }

                    ProductType.GhostIia -> {
                        renderModelFactory.torraVanActions.toRenderModel(
                            viewModelScope
                        )
                    }
                }
            }

            // setValue must run on the main thread, which this call assumes of its caller; errors
            // and render-model events from children are routed back into this view model.
            renderModelHolder.setValue(
                CompositeRenderModel(
                    children = children.values.toSet(),
                    eventProducer = children::getValue,
                    errorHandler = ::handleError,
                    publisher = ::handleRenderModelEvent
                )
                    .also { it.renderState.m(actualSelectedProduct) }
            )
        }

        // Fields are written only after the render model is rebuilt, so a rebuild sees the old
        // products but the corrected selectedProduct.
        products = loadPortfolioModels
        selectedProduct = selectedProductModelType
        currency = currencyReceived

        // When list, selection and currency are all unchanged, only the loaded flag is published
        // and the list is not sent again; a refresh returning equal data therefore leaves the
        // view's data untouched.
        if (isProductsEquals && isSelectedProductEquals && isCurrencyEquals) {
            updateState { it.loaded() }
        } else {
            updateState {
                it.loaded(loadPortfolioModels, selectedProductModelType, currency, profitabilityPeriod)
            }
        }
    }

    /**
     * Moves the render state to the new type first, then reports analytics for the type still held
     * in selectedProduct, which is the one being left.
     */
    private suspend fun selectProduct(productType: ProductType, skipLogging: Boolean) {
        try {
            renderModelHolder.value?.renderState?.m(productType)

            // The timer is stopped even when skipLogging is true, and in that case it is not
            // restarted.
            durationTimer.stopTimer("broker_portfolio_screen_view")

            if (!skipLogging) {
                amplitudeAnalytics.logPortfolioView(
                    PortfolioAnalyticsData(
                        selectedProduct = selectedProduct,
                        timeSpentSeconds = durationTimer.getDurationSeconds("broker_portfolio_screen_view"),
                        currency = currency,
                        profitabilityPeriod = profitabilityPeriod
                    )
                )

                durationTimer.startTimer("broker_portfolio_screen_view")
            }

            // Investor and IIA load portfolio state in the current currency; CylaFen and GhostIia
            // navigate with the screen source, and only GhostIia also logs an opening event.
            when (productType) {
                ProductType.Investor -> {
                    portfolioStateViewInteractor.loadPortfolioState(
                        InvestorType.Investor,
                        currency
                    )
                }

                ProductType.IIA -> {
                    portfolioStateViewInteractor.loadPortfolioState(
                        InvestorType.IIA,
                        currency
                    )
                }

                ProductType.CylaFen -> {
                    torraVanActions.navigateTo(source)
                }

                ProductType.GhostIia -> {
                    torraVanActions.navigateTo(source)
                    amplitudeAnalytics.analyticsActions.logEvent(
                        "broker_iia_opening_started",
                        mapOf(
                            "screen" to "iia_opening",
                            "source" to source
                        )
                    )
                }
            }

            // Reapplies the current list with the new type; the types are unchanged, so no rebuild
            // happens and only the selection is published. With an empty list this publishes an
            // error instead.
            applyProducts(products, productType, currency)
        } catch (usrCancellationEx: Throwable) {
            amplitudeAnalytics.logBrokerError("no_positions", usrCancellationEx)
            throw usrCancellationEx
        }
    }
}
