/*
 * Drives the full-screen quote chart. It builds the initial state from the screen parameters and
 * the saved chart type, and loads candles for the current interval on creation. It then turns view
 * events into state updates, navigation, analytics calls and further loads. Every load goes
 * through loadChartDetails, which keeps one detailsJob and cancels the previous one, so the newest
 * request replaces any older one still running. A plain load replaces the chart, while
 * ChartDetailsRequested fetches older candles ending at the earliest loaded time and merges them
 * in. The isLastSelectedTwoElements flag ties range selection and gesture events together for
 * analytics.
 */
package app.chart.state

import app.chart.details.ChartDetailsDateMapper
import app.chart.gesture.ChartGesture
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import app.ui.pin.DelegatingHandler
import gartero.ui.util.ResultHolder
import ru.telvoro.elrarix.domain.entity.ChartEntity
import ru.telvoro.dalrarel.ConfigActions
import ru.telvoro.dalrarel.data.network.dto.chart.ChartDetailsRequest
import ru.telvoro.dalrarel.data.network.dto.chart.ChartEvent
import ru.telvoro.dalrarel.data.repo.QuotesRepository
import ru.telvoro.dalrarel.data.repo.StreamingDataRepository
import ru.telvoro.dalrarel.infrastructure.analytic.broker.amplitude.DalraRelAmplitudeAnalytics
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval
import ru.telvoro.dalrarel.presentation.model.ChartType
import ru.telvoro.dalrarel.presentation.navigation.Router
import ru.telvoro.dalrarel.presentation.ui.model.FullScreenChartParams
import dalrarel.settings.BrokerChartPreferencesImpl
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import kotlinx.coroutines.Job
import java.math.BigDecimal

/**
 * ViewModel полноэкранного графика котировок.
 */
class FullScreenChartViewModel(
    private val params: FullScreenChartParams?,
    private val router: Router,
    private val repository: QuotesRepository,
    private val chartStatePrefs: BrokerChartPreferencesImpl,
    private val chartDetailsInfoDateMapper: ChartDetailsDateMapper,
    private val chartDetailsInfoPriceMapper: DelegatingHandler,
    private val priceFormatter: MoneyFormatter,
    private val profitabilityFormatterV2: DelegatingHandler,
    private val analytics: DalraRelAmplitudeAnalytics,
    private val configActions: ConfigActions,
    private val priceStreamingDataRepository: StreamingDataRepository,
) : BaseViewModel<FullScreenChartState, CoreViewEvent>(
    FullScreenChartState(
        name = params?.name,
        ticker = params?.ticker,
        lastTradePrice = priceFormatter.format(
            params?.lastTradePrice,
            FormatConfig(currency = params?.currencySymbol)
        ),
        hintLoadError = "",
        chart = ResultHolder(Result.success(null)),
        selectedChartInterval = null,
        interval =chartStatePrefs.getChartInterval(chartStatePrefs.chartType),
        chartIntervals = if (chartStatePrefs.chartType == ChartType.LINE) BrokerChartInterval.lineGraphIntervals else BrokerChartInterval.candleGraphIntervals,
        chartType = chartStatePrefs.chartType,
        isDetailsOpened = false,
        isDetailRefreshing = false,
        detailsError = null,
        detailsDelta = null,
        isLastSelectedTwoElements = false,
    )) {
    // Holds the single details load in flight; loadChartDetails cancels it before starting
    // another, so a chart load and a load of older candles supersede each other rather than both
    // updating state.
    private var detailsJob: Job? = null

    init {
        // Uses the interval already put into the initial state, which comes from the preferences
        // for the saved chart type; with no params or no interval, loadChart only sets and clears
        // isLoading.
        loadChart(state().value?.interval)
    }

    // Returns null when there is no delta or no absolute change; a missing percent is passed as
    // zero, so a change of 5 with no percent is formatted from 5 and 0 in the screen's currency.
    internal fun formatDelta(delta: ChartEntity.DeltaInfo?): CharSequence? {
        return delta?.delta?.let { change ->
            val percent = delta.deltaPercent ?: BigDecimal.ZERO

            profitabilityFormatterV2.formatChange(
                delta = change,
                deltaPercent = percent,
                currency = params?.currencySymbol
            )
        }
    }

    // Uses the same currency symbol from params as the lastTradePrice in the initial state, so
    // both are formatted alike.
    internal fun formatPrice(value: BigDecimal?): String {
        val config = FormatConfig(currency = params?.currencySymbol)
        return priceFormatter.format(value, config)
    }

    private fun loadChartDetails(
        classCode: String?,
        secCode: String?,
        candleCount: Int,
        interval: String?,
        timeTo: Long?,
        doOnTryAgainNetClick: (RmException) -> Unit,
        onLoadSuccess: (ChartEntity) -> Unit,
    ) {
        // Cancelling first lets a newer request replace an older one, for example when the
        // interval is switched while the previous interval is still loading.
        detailsJob?.cancel()
        // Failures arrive as RmException and go to doOnTryAgainNetClick; the success callback goes
        // to ChartDetailsLoadAction together with a request that asks for trade events only.
        detailsJob = launchCoroutine(
            exceptionConsumer = { doOnTryAgainNetClick(it) },
            action = ChartDetailsLoadAction(
                viewModelRef = this,
                request = ChartDetailsRequest(
                    classCode = classCode,
                    interval = interval,
                    secCode = secCode,
                    candleCount = candleCount,
                    timeTo = timeTo,
                    events = listOf(ChartEvent.TRADES)
                ),
                onLoadSuccess = onLoadSuccess
            )
        )
    }

    /**
     * Загружает график для выбранного интервала.
     *
     * @param interval интервал для значений текущей шкалы
     */
    fun loadChart(interval: BrokerChartInterval?) {
        // isLoading is raised before the inputs are checked, so the else branch below has to lower
        // it again.
        updateState { copy(isLoading = true) }

        if (params != null && interval != null) {
            // Page size depends on which list holds the interval: a line interval asks for 250
            // candles, a candle interval for 150, and an interval in neither list falls back to
            // 250; the line check comes first, so an interval in both lists gets 250.
            val candleCount = when {
                interval in BrokerChartInterval.lineGraphIntervals -> CANDLES_PER_PAGE_LINE_CHART
                interval in BrokerChartInterval.candleGraphIntervals -> CANDLES_PER_PAGE_CANDLE_CHART
                else -> CANDLES_PER_PAGE_LINE_CHART
            }

            // timeTo is null, so the request is not bounded by an end time; on failure the chart
            // holds the error, and on success the result replaces the whole chart and clears
            // isLoading.
            loadChartDetails(
                classCode = params.classCode,
                secCode = params.secCode,
                candleCount = candleCount,
                interval = interval.scale,
                timeTo = null,
                doOnTryAgainNetClick = { error -> updateState { copy(chart = ResultHolder(Result.failure(error))) } },
                onLoadSuccess = { chart -> updateState { copy(chart = ResultHolder(Result.success(chart)), isLoading = false) } }
            )
        } else {
            updateState { copy(isLoading = false) }
        }
    }

    private fun handleViewEvent(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            BackClick -> {
                analytics.trackRefresh()
                router.navigateBack()
            }
            // Refresh reloads whatever interval is currently in state.
            ChartActionRefresh -> loadChart(state().value?.interval)
            is ChartTypeSelected -> {
                val newChartType = viewEvent.chartType
                // Intervals are stored per chart type, so switching type restores the interval
                // last saved for that type.
                val newInterval = chartStatePrefs.getChartInterval(newChartType)
                updateState {
                    copy(
                        interval = newInterval,
                        chartType = newChartType
                    )
                }
                // Passes newInterval directly instead of reading it back from state.
                loadChart(newInterval)
                analytics.trackUserProperty("chart_fullscreen", newChartType.name)
            }
            is IndexEvent  -> {
                val index = viewEvent.index
                // The index points into the chartIntervals list held in state; an index outside it
                // gives null, and the event then changes nothing.
                val chartInterval = state().value?.chartIntervals?.getOrNull(index)
                val chartType = state().value?.chartType
                if (chartType != null && chartInterval != null) {
                    // Saved under the current chart type, which is the key getChartInterval reads
                    // at start-up and on a type switch.
                    chartStatePrefs.setChartInterval(chartType, chartInterval)
                }
                if (chartInterval != null) {
                    updateState {
                        copy(
                            interval = chartInterval,
                        )
                    }

                    loadChart(chartInterval)
                    // Analytics receives the interval's scale, the same string sent as interval in
                    // the chart request.
                    analytics.trackSearch(
                        "chart_fullscreen",
                        chartInterval.scale
                    )
                }
            }
            is SingleValueEvent  -> {
                val x = viewEvent.value
                updateState { copy(singleSelectedIndex = x) }
            }
            is TwoValueEvent -> {
                val startIndex = viewEvent.first
                val endIndex = viewEvent.second
                // The range is stored as a start-to-end index pair exactly as received, without
                // reordering.
                updateState { copy(timeRange = startIndex to endIndex) }

                // Range analytics fire only on the first TwoValueEvent after a gesture, because
                // GestureSelected clears the flag and this branch sets it.
                if (!stateData.isLastSelectedTwoElements) {
                    // Выделение интервала учитывается в аналитике, только если по нему посчитано изменение
                    val eventSource = if (stateData.detailsDelta != null) "interval" else null
                    eventSource?.let { eventSourceValue ->
                        analytics.trackEvent(
                            context = "chart_fullscreen",
                            eventType = eventSourceValue
                        )
                    }
                    // The flag is set even when no event was sent because detailsDelta was null,
                    // so a later TwoValueEvent in the same selection is not tracked either.
                    updateState { copy(isLastSelectedTwoElements = true) }
                }
            }
            is ChartDetailsRequested -> {
                updateState { copy(isDetailRefreshing = true) }

                val interval = state().value?.interval
                val oldChart = state().value?.chart?.data
                // Older candles are requested up to the earliest time already loaded; startFrom is
                // null when there is no chart or it has no element list, and then no request
                // starts.
                val startFrom = oldChart?.elements?.minOf { candle ->
                    candle.dateInSeconds
                }

                if (params != null && interval != null && startFrom != null) {
                    val candleCount = when {
                        interval in BrokerChartInterval.lineGraphIntervals -> CANDLES_PER_PAGE_LINE_CHART
                        interval in BrokerChartInterval.candleGraphIntervals -> CANDLES_PER_PAGE_CANDLE_CHART
                        else -> CANDLES_PER_PAGE_LINE_CHART
                    }

                    // Failures are ignored here; on success old and new elements are joined and
                    // sorted by dateInSeconds ascending, so with 100..200 loaded and 40..90
                    // fetched the chart becomes 40..200.
                    loadChartDetails(
                        classCode = params.classCode,
                        secCode = params.secCode,
                        candleCount = candleCount,
                        interval = interval.scale,
                        timeTo = startFrom,
                        doOnTryAgainNetClick = { },
                        onLoadSuccess = { chart ->
                            val allElements = mutableListOf<ChartEntity.ChartElement>()
                            oldChart?.elements?.let { allElements.addAll(it) }
                            chart.elements?.let { allElements.addAll(it) }

                            val updatedChart = ChartEntity(allElements.sortedBy { it.dateInSeconds })
                            updateState {
                                copy(
                                    chart = ResultHolder(Result.success(updatedChart)),
                                    isDetailRefreshing = false,
                                )
                            }
                        }
                    )
                }
            }
            is GestureSelected  -> {
                // Drag is always tracked as scroll, a long press only when the flag shows no range
                // was just selected, and other gestures are not tracked; every gesture then clears
                // the flag.
                if (viewEvent.gesture == ChartGesture.DRAG) {
                    analytics.trackEvent(
                        context = "chart_fullscreen",
                        eventType = "scroll"
                    )
                } else if (viewEvent.gesture == ChartGesture.LONG_PRESS) {
                    if (!stateData.isLastSelectedTwoElements) {
                        analytics.trackEvent(
                            context = "chart_fullscreen",
                            eventType = "long tap"
                        )
                    }
                }
                updateState { copy(isLastSelectedTwoElements = false) }
            }
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Every incoming event is cast to BaseViewEvent, so any other CoreViewEvent throws
        // ClassCastException here.
        handleViewEvent(
            viewEvent = viewEvent as BaseViewEvent
        )
    }

    private companion object {
        /**
         * Page sizes used by both the first load and the loads of older candles.
         */
        const val CANDLES_PER_PAGE_LINE_CHART: Int = 250
        const val CANDLES_PER_PAGE_CANDLE_CHART: Int = 150
    }
}
