/*
 * Backs a security's quote-details screen: it loads the chart and the security info on creation,
 * then reacts to view events by updating state, reloading or paging the chart, saving chart
 * preferences and navigating. perform handles each event in two passes, first sending analytics
 * through the shared ChartEventBus and then changing state or navigating. reloadChart and the
 * ScrollToEndChart branch share the chartJob slot, so starting either one cancels the chart load
 * still running from the other. Chart elements are kept sorted by dateInSeconds, and paged data is
 * merged into the current chart with duplicates dropped by timestamp. Most chart reloads and the
 * full-screen chart wait until state.info yields a value through getNullOrThrow.
 */
package dalrarel.details

import app.broker.model.OtcInfoMode
import app.chart.gesture.ChartGesture
import app.quotedetails.ChartEventBus
import app.result2.Failure
import app.result2.Loading
import app.result2.Result2
import app.result2.Success
import dalrarel.settings.BrokerChartPreferencesImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.telvoro.elrarix.domain.entity.ChartEntity
import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.dalrarel.BrokerAppErrorLogActions
import ru.telvoro.dalrarel.ConfigActions
import ru.telvoro.dalrarel.data.network.dto.chart.ChartDetailsRequest
import ru.telvoro.dalrarel.data.network.dto.chart.ChartEvent
import ru.telvoro.dalrarel.data.repo.QuotesRepository
import ru.telvoro.dalrarel.data.repo.StreamingDataRepository
import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity
import ru.telvoro.dalrarel.infrastructure.analytic.broker.amplitude.DalraRelAmplitudeAnalytics
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainState
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainViewCommand
import ru.telvoro.dalrarel.presentation.navigation.Router
import ru.telvoro.dalrarel.presentation.ui.model.FullScreenChartParams
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * The initial state reads the saved chart type from preferences and then the saved interval for
 * that type, so the first chart matches the user's last choice; isFavorite always starts false.
 */
class QuoteDetailsViewModel2(
    private val params: QuoteDetailsParams,
    private val chartStatePreferences: BrokerChartPreferencesImpl,
    private val router: Router,
    private val amplitudeAnalytics: DalraRelAmplitudeAnalytics,
    private val priceStreamingDataRepository: StreamingDataRepository,
    private val configActions: ConfigActions,
    private val errorLogger: BrokerAppErrorLogActions,
    private val repo: QuotesRepository,
    private val analyticsEventHandler: ChartEventBus,
) : BaseViewModel<QuoteDetailsMainState, QuoteDetailsMainEvent>(
    QuoteDetailsMainState.initialState(
        id = params.securityId,
        isFavorite = false,
        source = params.source,
        chartType = chartStatePreferences.getChartType(),
        chartInterval = chartStatePreferences.getChartInterval(
            chartStatePreferences.getChartType(),
        ),
    ),
) {

    private val eventChannel = MutableSharedFlow<Any?>()
    /**
     * Holds the latest load started by reloadChart or by the ScrollToEndChart branch. The chart
     * load started in init is not kept here, so those cancels never reach it.
     */
    private var chartJob: Job? = null

    /**
     * Chart and security info load in two independent coroutines, so either can finish first and
     * neither waits for the other.
     */
    init {
        // The limit comes from the saved interval, while the request below uses
        // selectedInterval.scale from state; at this point both come from the same saved
        // preference.
        val loadLimit = chartLimitFor(
            chartStatePreferences.getChartInterval(chartStatePreferences.getChartType()),
        )
        launchCoroutine {
            loadChartFlow(
                securityId = params.securityId,
                loadLimit = loadLimit,
                interval = stateData.chartState.selectedInterval.scale,
            ).collect { chart ->
                updateState { state -> state.copy(chartState = state.chartState.copy(chart = chart)) }
            }
        }
        // Only a Success is written to info here; no Failure is set for info in this block.
        launchCoroutine {
            val securityInfo = repo.loadSecurityInfo(params.securityId)
            updateState { state -> state.copy(info = Success(securityInfo)) }
        }
    }

    fun reloadChart(
        securityInfo: SecurityInfoEntity,
        securityId: SecurityId,
        interval: BrokerChartInterval,
    ) {
        // Cancelling first keeps a slower response for an older interval or chart type from
        // overwriting the chart for the new one.
        chartJob?.cancel()

        val loadLimit = chartLimitFor(interval)
        val request = ChartDetailsRequest(
            classCode = securityId.classCode,
            instrumentCode = securityId.instrumentCode,
            interval = interval.scale,
            limit = loadLimit,
            fromEpochDate = null,
            chartEvents = listOf(ChartEvent.TRADES),
        )

        // Load errors only go to the logger, so after a failed load the chart keeps the Loading
        // value set just below.
        chartJob = launchCoroutine({ error ->
            errorLogger.logError(error)
        }) {
            // Selections and the paging flag are cleared because they refer to points of the chart
            // being replaced.
            updateState { state ->
                state.copy(
                    chartState = state.chartState.copy(
                        chart = Loading,
                        selectedElement = null,
                        selectedTwoElements = null,
                        isLoadMore = false,
                    )
                )
            }

            // Elements are sorted by dateInSeconds before storing, the same ordering that
            // loadChartFlow and mergeChartData keep.
            val chart = repo.loadChart(request)
            updateState { state ->
                state.copy(
                    chartState = state.chartState.copy(
                        chart = Success(chart.copy(elements = chart.elements.sortedBy { it.dateInSeconds })),
                    )
                )
            }
        }
    }

    // Emits Loading first, then either the loaded chart or the failure.
    suspend fun loadChartFlow(
        securityId: SecurityId,
        loadLimit: Int,
        interval: String,
    ): Flow<Result2<ChartEntity>> {
        val request = ChartDetailsRequest(
            classCode = securityId.classCode,
            instrumentCode = securityId.instrumentCode,
            interval = interval,
            limit = loadLimit,
            fromEpochDate = null,
            chartEvents = listOf(ChartEvent.TRADES),
        )

        // The load runs as soon as this suspend function is called, before anything collects the
        // flow, so the caller waits for the network result before Loading is even emitted.
        val result: Result2<ChartEntity> = try {
            val chart = repo.loadChart(request)
            Success(chart.copy(elements = chart.elements.sortedBy { it.dateInSeconds }))
        } catch (e: Exception) {
            // The logger gets a generic RuntimeException, while the analytics event carries the
            // real exception e.
            errorLogger.logError(RuntimeException("Failed load chart data"))
            amplitudeAnalytics.trackError("security_view", "no_graph", e)
            Failure(e)
        }

        // onStart puts Loading ahead of the single stored result, so collectors always get exactly
        // two values: Loading, then Success or Failure.
        return flowOf(result).onStart { emit(Loading) }
    }

    // Line charts load more points than candle charts; unknown intervals fall back to the line limit.
    fun chartLimitFor(interval: BrokerChartInterval): Int {
        // Lines are checked first, so an interval listed in both groups gets 250. For example, a
        // line interval gives 250, a candle-only interval gives 150, and any other interval is
        // logged and also gets 250.
        if (BrokerChartInterval.lineGraphIntervals.contains(interval)) {
            return 250
        }
        if (BrokerChartInterval.candleGraphIntervals.contains(interval)) {
            return 150
        }
        errorLogger.logError(RuntimeException("Not supported chart intervals " + interval.name))
        return 250
    }

    /**
     * Merges a page of chart points into the current chart; when either the current chart or the
     * loaded data yields no value, nothing changes.
     */
    fun mergeChartData(data: Result2<ChartEntity>, loadLimit: Int) {
        val currentChart = stateData.chartState.chart.getNullOrThrow()
        val loadedChart = data.getNullOrThrow()
        if (currentChart != null && loadedChart != null) {
            // Loaded points come first, so distinctBy keeps the loaded copy when timestamps
            // collide. For example, current times 100 and 200 plus loaded times 50 and 100 give
            // 50, 100 and 200, with the 100 point taken from the loaded data.
            val elements = (loadedChart.elements + currentChart.elements)
                .distinctBy { it.dateInSeconds }
                .sortedBy { it.dateInSeconds }
            // The other fields of the current chart are kept; only its element list is replaced.
            val mergedChart = Success(currentChart.copy(elements = elements))
            updateState { state ->
                state.copy(
                    chartState = state.chartState.copy(
                        chart = mergedChart,
                        isLoadMore = false,
                    )
                )
            }
        }
    }

    override fun perform(viewEvent: QuoteDetailsMainEvent) {
        // This snapshot is taken before any update in this call, so the analytics pass sees the
        // state as it was before the event was applied.
        val viewdata = stateData

        val eventAnalytics = analyticsEventHandler.analytics
        val eventScope = analyticsEventHandler.scope
        when (viewEvent) {
            is QuoteDetailsMainEvent.ScreenShow -> {
                // The job is kept on the bus so that a later ScreenHidden can cancel screen
                // tracking that is still running.
                analyticsEventHandler.screenJob = eventScope.launch {
                    analyticsEventHandler.trackScreenShown()
                }
            }

            is QuoteDetailsMainEvent.ScreenHidden -> analyticsEventHandler.screenJob?.cancel()

            is QuoteDetailsMainEvent.ChangeChartTypeClick ->
                eventAnalytics.trackChartTypeChanged("trade", viewEvent.chartType.name)

            is QuoteDetailsMainEvent.OnChartInteraction -> {
                // Only a drag gesture is reported, as "scroll"; other gestures send nothing.
                val action = when (viewEvent.gesture) {
                    ChartGesture.DRAG -> "scroll"
                    else -> null
                }
                if (action != null) {
                    eventAnalytics.trackChartAction(action)
                }
            }

            is QuoteDetailsMainEvent.UpdateChartInterval ->
                eventAnalytics.trackChartIntervalChanged("trade", viewEvent.selectedInterval.scale)

            is QuoteDetailsMainEvent.OnChartElementSelected -> {
                eventScope.launch {
                    analyticsEventHandler.trackElementSelected(viewEvent, viewdata)
                }
            }

            is QuoteDetailsMainEvent.OnChartTwoElementsSelected -> {
                val chartState = viewdata.chartState
                eventScope.launch {
                    analyticsEventHandler.trackTwoElementsSelected(chartState)
                }
                // isLastSelectedTwoElements is read from the snapshot, which does not yet hold
                // this event's selection. The "interval" action is sent only when both elements
                // are present.
                if (!chartState.isLastSelectedTwoElements) {
                    val action = if (viewEvent.firstElement != null && viewEvent.secondElement != null) {
                        "interval"
                    } else {
                        null
                    }
                    if (action != null) {
                        eventAnalytics.trackChartAction(action)
                    }
                }
            }

            is QuoteDetailsMainEvent.FullScreenChartClick -> eventAnalytics.trackSellClick()

            QuoteDetailsMainEvent.BondRatingInfoHintClick -> eventAnalytics.trackInstrumentOpened("bond_rating_tooltip")

            else -> Unit
        }

        // This second pass changes state, starts loads and navigates.
        when (viewEvent) {
            is QuoteDetailsMainEvent.Refresh -> {
                // Info and chart are both shown as Loading before the info reload starts.
                updateState { state ->
                    state.copy(
                        info = Loading,
                        chartState = state.chartState.copy(chart = Loading)
                    )
                }
                launchCoroutine {
                    val securityInfo = repo.loadSecurityInfo(params.securityId)
                    updateState { state -> state.copy(info = Success(securityInfo)) }
                    // The chart reloads only after info has arrived, using selectedInterval as it
                    // stands at that moment.
                    reloadChart(
                        securityInfo = securityInfo,
                        securityId = params.securityId,
                        interval = stateData.chartState.selectedInterval,
                    )
                }
            }
            is QuoteDetailsMainEvent.ChangeChartTypeClick -> {
                // Each chart type keeps its own saved interval, so switching type restores the
                // interval last used for that type.
                val intervals = BrokerChartInterval.getIntervals(viewEvent.chartType)
                val interval = chartStatePreferences.getChartInterval(viewEvent.chartType)

                updateState { state ->
                    state.copy(
                        chartState = state.chartState.copy(
                            chartType = viewEvent.chartType,
                            intervals = intervals,
                            selectedInterval = interval,
                        )
                    )
                }

                chartStatePreferences.putString(
                    key = "chart_type",
                    value = viewEvent.chartType.name,
                )

                // If info has not loaded yet, type and interval still change in state but the
                // chart is not reloaded.
                stateData.info.getNullOrThrow()?.let { securityInfo ->
                    reloadChart(
                        securityInfo = securityInfo,
                        securityId = params.securityId,
                        interval = interval,
                    )
                }
            }

            is QuoteDetailsMainEvent.UpdateChartInterval -> {
                updateState { state ->
                    state.copy(
                        chartState = state.chartState.copy(
                            selectedElement = null,
                            selectedTwoElements = null,
                            selectedInterval = viewEvent.selectedInterval,
                        )
                    )
                }

                // chartType is not changed by the update above, so the interval is saved under the
                // current chart type.
                chartStatePreferences.setChartInterval(
                    type = stateData.chartState.chartType,
                    interval = viewEvent.selectedInterval,
                )

                stateData.info.getNullOrThrow()?.let { securityInfo ->
                    reloadChart(
                        securityInfo = securityInfo,
                        securityId = params.securityId,
                        interval = viewEvent.selectedInterval,
                    )
                }
            }

            is QuoteDetailsMainEvent.ScrollToEndChart -> {
                val lastElement = viewEvent.lastElement

                // The isLoadMore flag stops a second page request while one is in flight.
                if (!stateData.chartState.isLoadMore) {
                    updateState { state ->
                        state.copy(
                            chartState = state.chartState.copy(isLoadMore = true),
                        )
                    }

                    // Cancelling also stops any full reload still running from reloadChart.
                    chartJob?.cancel()

                    val loadLimit =
                        chartLimitFor(stateData.chartState.selectedInterval)
                    // fromEpochDate is set to the open time of the last visible element, so the
                    // request asks for points from that element onward with the same limit as a
                    // full load.
                    val request = ChartDetailsRequest(
                        classCode = params.securityId.classCode,
                        instrumentCode = params.securityId.instrumentCode,
                        interval = stateData.chartState.selectedInterval.scale,
                        limit = loadLimit,
                        fromEpochDate = lastElement.openTimeSeconds,
                        chartEvents = listOf(ChartEvent.TRADES),
                    )

                    // On failure only the paging flag is reset, so a later scroll can try again;
                    // on success mergeChartData resets it.
                    chartJob = launchCoroutine({ _ ->
                        updateState { state ->
                            state.copy(
                                chartState = state.chartState.copy(isLoadMore = false),
                            )
                        }
                    }) {
                        val chart = repo.loadChart(request)
                        mergeChartData(Success(chart), loadLimit)
                    }
                }
            }

            QuoteDetailsMainEvent.ProfitabilityCalculatorClick -> router.openSecurityDetails(
                stateData.securityId
            )

            is QuoteDetailsMainEvent.DetailsInfoHintClick -> {
                // The average-price hint leads to settings; any other hint is tracked and its data
                // is passed to router.openChart.
                if (viewEvent.data.averagePriceHint) {
                    router.openSettings()
                } else {
                    amplitudeAnalytics.trackInstrumentOpened(viewEvent.data.analyticsElementName)
                    router.openChart(viewEvent.data)
                }
            }

            QuoteDetailsMainEvent.ExpandDetailsClick -> {
                // The new value is derived from the current state, so each click flips the
                // expanded flag.
                val isExpand = !stateData.isDetailsExpanded
                updateState { state -> state.copy(isDetailsExpanded = isExpand) }
                amplitudeAnalytics.trackFavoriteToggled(isExpand)
            }

            QuoteDetailsMainEvent.FullScreenChartClick -> {
                // Nothing opens until info has loaded. Missing names and the currency symbol
                // become empty strings, while iconUrl and lastTradePrice may stay null.
                stateData.info.getNullOrThrow()?.let { securityInfo ->
                    router.openFullScreenChart(
                        FullScreenChartParams(
                            instrumentCode = stateData.securityId.instrumentCode,
                            classCode = stateData.securityId.classCode,
                            name = securityInfo.securityInfo?.name.orEmpty(),
                            subName = securityInfo.securityInfo?.subName.orEmpty(),
                            currencySymbol = securityInfo.securityInfo?.currencySymbol.orEmpty(),
                            iconUrl = securityInfo.securityInfo?.iconUrl,
                            lastTradePrice = securityInfo.securityInfo?.quote?.lastTradePrice,
                            isTradingActive = securityInfo.availability.tradingActive,
                        )
                    )
                }
            }

            is QuoteDetailsMainEvent.OnChartTwoElementsSelected -> {
                // A pair is stored only when both elements are present; otherwise any earlier
                // two-point selection is cleared.
                updateState { state ->
                    state.copy(
                        chartState = state.chartState.copy(
                            selectedTwoElements = if (viewEvent.firstElement != null && viewEvent.secondElement != null) {
                                viewEvent.firstElement to viewEvent.secondElement
                            } else {
                                null
                            },
                        )
                    )
                }
            }

            is QuoteDetailsMainEvent.OnChartElementSelected -> {
                updateState { state ->
                    state.copy(chartState = state.chartState.copy(selectedElement = viewEvent.element))
                }
            }

            is QuoteDetailsMainEvent.OnChartInteraction -> {
                // Any chart interaction clears both selections and also the paging flag, so a
                // following ScrollToEndChart can start a new page load that cancels the one in
                // flight.
                updateState { state ->
                    state.copy(
                        chartState = state.chartState.copy(
                            isLoadMore = false,
                            selectedElement = null,
                            selectedTwoElements = null
                        )
                    )
                }
            }

            QuoteDetailsMainEvent.ScreenHidden -> Unit

            QuoteDetailsMainEvent.ScreenShow -> checkTradingAvailability()

            QuoteDetailsMainEvent.ShowAveragePriceInfo -> router.openSettings()

            QuoteDetailsMainEvent.BondRatingInfoHintClick -> {
                // If no message exists under this key, the click does nothing.
                stateData.messages["trade.bond.trafficLightScore.hint.description"]?.let { message ->
                    router.openNews(message.template)
                }
            }

            QuoteDetailsMainEvent.OTCInfoBannerClick -> router.openOrderCreate(OtcInfoMode.DEFAULT, null)

            // Switching tabs goes through a view command rather than the router.
            QuoteDetailsMainEvent.OTCDepthOfMarketTitleClick -> commands.post(QuoteDetailsMainViewCommand.OpenTab(SecurityDetailsTabType.DEPTH_OF_MARKET))
        }
    }

    fun checkTradingAvailability() {
        val securityInfo = stateData.info.getNullOrThrow() ?: return
        val availability = securityInfo.availability
        if (availability != null && availability.tradingActive) {
            // Nothing is started here for an actively traded security.
        }
    }
}
