/*
 * An abstract LinearLayout that shows a line chart with interval chips and switches between chart,
 * loading, error and placeholder views, driven by the presenter's state LiveData. While attached,
 * it observes presenter.stateLiveData. Each state goes to showLoading, showIntervals or showError,
 * and is then saved in lce so the next update can compare interval lists and chip taps can map a
 * position to an interval. showIntervals rebuilds the chips only when the list changes, marks the
 * selected one, then passes the nested chart state on to showChart, which draws or falls back to
 * the placeholder.
 */
package ru.telvoro.torravan.presentation.ui.common.chart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.chart3.ChartCandle
import app.country.LogTag
import app.investments.res.IdRes
import app.investments.res.StringRes2
import chart.presentation.ChartViewModel
import chart.presentation.ChartWithIntervalsModel
import ru.telvoro.charts.v2.ChartViewDependencies
import ru.telvoro.charts.v2.view.line.LineChartViewV2
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.torravan.domain.entity.chart.ChartEntity
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.widget.ViennaChips
import ru.telvoro.alrazo.widget.ViennaTextView
import util.LazyFactory
import java.time.ZoneId

abstract class ChartV2ComponentView<P : ChartViewModel> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * lateinit: onFinishInflate passes this to the chart view, so it must be assigned before that
     * runs or reading it throws.
     */
    lateinit var chartDependencies: ChartViewDependencies

    /**
     * Child views are looked up by id through Lazy holders, so these getters depend on the
     * inflated layout containing views with these ids.
     */
    private val chartViewLazy: Lazy<LineChartViewV2> = LazyFactory.create { findViewById(IdRes.chart) }

    val chartView: LineChartViewV2
        get(): LineChartViewV2 = chartViewLazy.value

    private val intervalsViewLazy: Lazy<ViennaChips> = LazyFactory.create { findViewById(IdRes.intervals) }

    private val intervalsView: ViennaChips
        get(): ViennaChips = intervalsViewLazy.value

    private val placeholderViewLazy: Lazy<ViennaTextView> = LazyFactory.create { findViewById(IdRes.placeholder) }

    val placeholderView: ViennaTextView
        get(): ViennaTextView = placeholderViewLazy.value

    private val errorViewLazy: Lazy<View> = LazyFactory.create { findViewById(IdRes.error) }

    private val errorView: View
        get(): View = errorViewLazy.value

    private val loadingViewLazy: Lazy<View> = LazyFactory.create { findViewById(IdRes.loading) }

    private val loadingView: View
        get(): View = loadingViewLazy.value

    // Последнее полученное состояние, нужно для сравнения интервалов
    private var lce: SimpleLce<ChartWithIntervalsModel>? = null

    /**
     * The view is updated first and the state stored afterwards, so during showIntervals lce still
     * holds the previous state, which the interval comparison needs.
     */
    private val stateObserver: Observer<SimpleLce<ChartWithIntervalsModel>> =
        Observer { state ->
            state.handle(
                isLoading = { showLoading() },
                data = { showIntervals(it) },
                error = { showError(it) },
            )
            lce = state
        }

    abstract val presenter: P

    /**
     * Отрисовать график и показать его
     */
    open fun showChart(chartData: ChartEntity, selectedInterval: ChartIntervalEntity?) {
        // Example: a single point, or no selected interval, shows the placeholder with
        // chartData.errorMessage, or the default text if that is null.
        if (chartData.items.size >= MINIMAL_POINTS_COUNT_TO_DRAW_CHART && selectedInterval != null) {
            chartView.clearChart()
            chartView.setData(
                chartData.items.map {
                    // Each point becomes a candle whose four price values all equal the point
                    // value, timed in epoch seconds in the system zone; for example value 10.5
                    // gives (t, 10.5, 10.5, 10.5, 10.5, null).
                    ChartCandle(
                        it.createAt.atZone(ZoneId.systemDefault()).toEpochSecond(),
                        it.value,
                        it.value,
                        it.value,
                        it.value,
                        null,
                    )
                },
                selectedInterval,
            )
            loadingView.hide()
            chartView.show()
            errorView.hide()
            placeholderView.hide()
        } else {
            showPlaceholder(chartData.errorMessage)
        }
    }

    open fun showIntervals(content: ChartWithIntervalsModel) {
        val chart = content.chart
        val intervals = content.intervals
        // With no intervals, the chips are hidden and the placeholder uses the chart's error
        // message if data is present; the nested chart state is not handled.
        if (intervals.isEmpty()) {
            intervalsView.setShownState(false)
            showPlaceholder(chart.data?.errorMessage)
            return
        }
        intervalsView.setShownState(true)

        val previousIntervals = lce?.data?.intervals
        // List equality: an update with the same intervals keeps the existing chips instead of
        // recreating them.
        if (previousIntervals != intervals) {
            intervalsView.setChips(*intervals.map { ViennaChips.Chip(it.name) }.toTypedArray())
        }
        val selectedInterval = content.selectedInterval
        // Example: intervals with ids [a, b, c] and selected b give 1; a missing or unknown
        // selection gives -1, and no chip is activated.
        val selectedIntervalPosition: Int = if (selectedInterval != null) {
            intervals.indexOfFirst { it.id == selectedInterval.id }
        } else {
            -1
        }
        if (selectedIntervalPosition >= 0) {
            intervalsView.setActiveChip(selectedIntervalPosition)
        }

        // If the chart is loading or failed, showLoading or showError hides the chips that were
        // just shown.
        chart.handle(
            isLoading = { showLoading() },
            data = { showChart(it, selectedInterval) },
            error = { showError(it) },
        )
    }

    open fun showError(t: Throwable) {
        intervalsView.setShownState(false)
        showErrorState()
    }

    open fun showLoading() {
        intervalsView.setShownState(false)
        showLoadingState()
    }

    /**
     * Shows only the placeholder; a null content falls back to the common chart placeholder
     * string.
     */
    fun showPlaceholder(content: String?) {
        loadingView.hide()
        chartView.hide()
        errorView.hide()
        placeholderView.show()
        placeholderView.setText(
            content
                ?: context.getString(StringRes2.privoria_common_chart_placeholder),
        )
    }

    /**
     * Each of these state methods leaves exactly one of the loading, chart, error or placeholder
     * views visible.
     */
    fun showErrorState() {
        loadingView.hide()
        chartView.hide()
        errorView.show()
        placeholderView.hide()
    }

    fun showLoadingState() {
        loadingView.show()
        chartView.hide()
        errorView.hide()
        placeholderView.hide()
    }

    /**
     * Observes only when a lifecycle owner is found in the view tree; without one, no state
     * updates arrive.
     */
    final override fun onAttachedToWindow() {
        val state = presenter.stateLiveData
        findViewTreeLifecycleOwner()?.let { state.observe(it, stateObserver) }
        super.onAttachedToWindow()
    }

    /**
     * Removing the observer on detach means a later attach registers it afresh.
     */
    final override fun onDetachedFromWindow() {
        presenter.stateLiveData.removeObserver(stateObserver)
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        chartView.setVisiblePointsCalculator(LogTag(6))
        // Needs chartDependencies to be assigned before inflation finishes.
        chartView.setChartDependencies(chartDependencies)

        intervalsView.setMultiSelect(false)
        intervalsView.setOnCheckListener(
            {
                // Maps the chip index back to the stored intervals; with no state yet or an index
                // out of range (e.g. index 3 of 2 intervals), null is passed to selectInterval.
                val selectedInterval =
                    (lce?.data?.intervals ?: emptyList()).elementAtOrNull(it)
                presenter.selectInterval(selectedInterval)
            },
        )

        // Tapping the error view asks the presenter to reload.
        errorView.setOnClickHandler { presenter.reload() }
    }

    /**
     * Keeps the chart background the same as the component's.
     */
    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        chartView.setBackgroundColor(color)
    }

    companion object {

        /**
         * Минимальное количество точек для отрисовки графика
         */
        @JvmStatic
        val MINIMAL_POINTS_COUNT_TO_DRAW_CHART: Int = 2
    }
}
