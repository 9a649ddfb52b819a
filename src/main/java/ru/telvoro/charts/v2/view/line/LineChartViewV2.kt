/*
 * Line chart view that turns a list of candles into one filled, bezier-smoothed line of close
 * values on the right axis, drawn by ChartLineRenderer. createData first sets visibleElementsCount
 * from the optional calculator, then builds entries through createEntries and styles a single data
 * set around them. Entries are placed so that the newest candle sits at x equal to the offset and
 * older ones at negative x. visibleElementsCount is shared state that clearChart resets to 100,
 * and a marker is only created for candles that carry marker info.
 */
package ru.telvoro.charts.v2.view.line

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.chart3.ChartCandle
import app.chart3.ChartType2
import app.core.common.impl.R
import app.forms.errors.DispatchingCallback
import chart2.ChartLineRenderer
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.LineChartRenderer
import ru.telvoro.charts.v2.ChartVisiblePointsCalculator
import ru.telvoro.charts.v2.model.ChartInterval
import ru.telvoro.charts.v2.view.BaseChartView

class LineChartViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseChartView<LineData>(context, attrs, defStyleAttr), LineDataProvider {

    companion object {
        internal const val DEFAULT_OFFSET = 0
    }

    override val chartType: ChartType2 get() = ChartType2.LINE

    /**
     * Returns the base view's data property unchanged.
     */
    override fun getLineData(): LineData = data

    /**
     * Holds 100 until createData computes a count, and goes back to 100 in clearChart.
     */
    private var visibleElementsCount: Int = 100
    override fun getVisibleElementsCount() = visibleElementsCount

    /**
     * While this is null, createData falls back to 100 visible elements.
     */
    var visiblePointsCalculator: ChartVisiblePointsCalculator? = null

    override fun init() {
        super.init()
        // Replaces whatever renderer the base init set, so this must run after super.init().
        renderer = ChartLineRenderer(this, animator, viewPortHandler)
    }

    /**
     * The renderer's bitmap is released only when the renderer is a LineChartRenderer, and this
     * happens before the base detach logic runs.
     */
    override fun onDetachedFromWindow() {
        (renderer as? LineChartRenderer)?.releaseBitmap()
        super.onDetachedFromWindow()
    }

    override fun createData(elements: List<ChartCandle>, interval: ChartInterval): BarLineScatterCandleBubbleData<*> {
        // The visible count is worked out before the data set is built, from the same elements and
        // interval.
        visibleElementsCount = (
                visiblePointsCalculator?.calculateVisiblePoints(elements, interval)
                    ?: 100
                )

        // With DEFAULT_OFFSET of 0, the last candle lands at x = 0.
        val yValues = createEntries(DEFAULT_OFFSET, elements)

        val set1 = LineDataSet(yValues, "").apply {
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER

            lineWidth = 2f
            setColor(ContextCompat.getColor(context, R.color.vienna_text_and_icons_primary))
            fillAlpha = 100
            // Only the vertical highlight line is drawn at a selected point.
            setDrawHorizontalHighlightIndicator(false)
            axisDependency = AxisDependency.RIGHT

            setDrawCircles(false)
            highLightColor = ContextCompat.getColor(context, R.color.vienna_text_and_icons_primary)
            isHighlightEnabled = true
            highlightLineWidth = 1f
            setDrawFilled(true)
            fillFormatter = DispatchingCallback(this@LineChartViewV2, 7)

            val bgColor = ContextCompat.getColor(context, R.color.vienna_background_opposite)
            val bgColor2 = ContextCompat.getColor(context, R.color.vienna_technical_transparent)
            // The fill fades from the background colour at alpha 26 of 255 at the top to the
            // second colour at the bottom.
            fillDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(ColorUtils.setAlphaComponent(bgColor, 26), bgColor2)
            )
        }

        val data = LineData(set1)
        data.dataSets.onEach { it.i() }

        return data
    }

    override fun createEntries(offset: Int, elements: List<ChartCandle>): ArrayList<Entry> {
        // For 3 elements, fixedSize is 2 and offset 0 gives x values -2, -1 and 0. An empty list
        // gives fixedSize -1, but no entries are made.
        val fixedSize = elements.size - 1
        return elements.mapIndexed { index, candle ->
            Entry(
                /* x = */ offset + index.toFloat() - fixedSize,
                /* y = */ candle.closeValue.toFloat(),
                /* data = */ candle
            )
        }.let { ArrayList(it) }
    }

    /**
     * Each call builds a new marker view bound to this chart. Candles without marker info get
     * null, so no marker is shown for them.
     */
    override fun createMarker(element: ChartCandle): IMarker? {
        return (
                if (element.markerInfo != null) {
                    LineChartMarkerView(context).apply { setChartView(this@LineChartViewV2) }
                } else {
                    null
                }
                )
    }

    override fun clearChart() {
        super.clearChart()
        // Resets the count after the base clear so the next render starts from the default.
        visibleElementsCount = 100
    }

}
