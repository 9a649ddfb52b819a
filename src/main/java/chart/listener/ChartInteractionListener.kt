/*
 * Turns chart gesture and value-selection callbacks into changes on the chart view and calls to
 * the optional providers in its chartDependencies. c forwards the last gesture to
 * intervalProvider. e shows or hides the scroll-to-start button from the visible x range and can
 * call priceTitleProvider near the axis start. i shows a marker for one highlighted candle, or
 * passes two highlighted candles to valueFormatter. d clears the marker and reports null, and i
 * falls back to d for any other highlight count. isLoading is only set to true here, so
 * priceTitleProvider fires again only after that flag returns to false.
 */
package chart.listener

import android.view.MotionEvent
import android.view.View
import app.chart3.ChartCandle
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.math.abs
import ru.telvoro.charts.v2.view.BaseChartView

internal class ChartInteractionListener(
    private val chartView: BaseChartView<*>
) : OnChartGestureListener, OnChartValueSelectedListener {

    override fun a(me: MotionEvent) = Unit
    override fun b(me: MotionEvent) = Unit
    override fun c(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        // A null anywhere in the provider chain skips the call.
        chartView.chartDependencies?.intervalProvider?.invoke(lastPerformedGesture)
    }

    override fun d() {
        chartView.marker = null
        chartView.chartDependencies?.visibleElementsCountProvider?.invoke(null)
    }

    override fun e(me: MotionEvent, f: Float) {
        when {
            // Because this branch is chosen on the sign of f alone, the hide branch below is
            // reached only when f is zero or negative.
            f > 0 -> {
                // For example, a highestVisibleX of 120 against an xAxis.x of 100 differs by 20,
                // which is more than 5, so the button is shown.
                if (
                    chartView.scrollToStartButton.visibility != View.VISIBLE &&
                    abs(chartView.highestVisibleX - chartView.xAxis.x) > 5
                ) {
                    chartView.scrollToStartButton.visibility = View.VISIBLE
                }
                // Close to the start of the axis: fire the callback once until the flag is reset
                if (
                    !chartView.isLoading &&
                    chartView.chartDependencies?.selectedPointProvider?.invoke() == true &&
                    abs(chartView.lowestVisibleX - chartView.xAxis.y) < 50
                ) {
                    // The flag is set before the provider call, so later calls skip this block
                    // until the flag is reset.
                    chartView.isLoading = true
                    chartView.chartDependencies?.priceTitleProvider?.invoke()
                }
            }

            // With f at or below zero, the button hides once highestVisibleX is within 5 of
            // xAxis.x; a difference of exactly 5 meets neither threshold and changes nothing.
            chartView.scrollToStartButton.visibility == View.VISIBLE
                    && abs(chartView.highestVisibleX - chartView.xAxis.x) < 5 -> {
                chartView.scrollToStartButton.visibility = View.GONE
            }
        }
    }

    override fun f(me: MotionEvent) = Unit
    override fun g(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) = Unit
    override fun h(me1: MotionEvent, me2: MotionEvent) = Unit
    override fun i(e: Entry, h: Highlight) {
        // The branch follows the chart's current highlight array, not the single entry e that was
        // passed in.
        when (chartView.highlighted.size) {
            1 -> {
                // An entry without a ChartCandle payload returns early and leaves the previous
                // marker in place.
                val candle = e.data as? ChartCandle ?: return
                chartView.chartDependencies?.visibleElementsCountProvider?.invoke(candle)
                chartView.marker = chartView.createMarker(candle)
            }

            2 -> {
                val firstHighlight = chartView.highlighted[0]
                val secondHighlight = chartView.highlighted[1]
                // Either argument is null when its entry carries no ChartCandle, and the marker is
                // removed while two points are highlighted.
                chartView.chartDependencies?.valueFormatter?.invoke(
                    chartView.data.getEntryForHighlight(firstHighlight).data as? ChartCandle,
                    chartView.data.getEntryForHighlight(secondHighlight).data as? ChartCandle,
                )
                chartView.marker = null

            }

            else -> d()
        }
    }

    override fun j(me: MotionEvent) = Unit
}
