/*
 * Turns a list of ChartCandle into one candle data set on the right axis, draws it with
 * CandleChartRenderer and provides the candle marker. createData gets entries from createEntries
 * and sets up the CandleDataSet before wrapping it in CandleData. Entry x positions count back
 * from the offset, so with offset 0 the last candle is at x = 0 and earlier ones are negative.
 * visibleCandlesCount is the value that getVisibleElementsCount reports to the base view.
 */
package ru.telvoro.charts.v2.view.candle

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider
import app.common.ui.ContextCompat
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData
import com.github.mikephil.charting.data.CandleData
import data.CandleDataSet
import app.chart3.ChartCandle
import model.ChartType
import chart2.CandleChartRenderer
import ru.telvoro.charts.v2.model.ChartInterval
import ru.telvoro.charts.v2.view.BaseChartView
import utils.Utils
import app.resources8.ViennaColorIds

internal class CandleChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseChartView<CandleData>(context, attrs, defStyleAttr), CandleDataProvider {

    /**
     * Starts at 50 and is reported by getVisibleElementsCount until visibleCandlesCount is set.
     */
    private var visibleCandles: Int = 50

    /**
     * The as cast throws if p is null or holds anything other than CandleData.
     */
    override fun getCandleData(): CandleData = p as CandleData

    var visibleCandlesCount: Int
        get() = visibleCandles
        set(value) {
            visibleCandles = value
        }

    override fun getVisibleElementsCount(): Int = visibleCandles

    override val chartType: ChartType
        get() = ChartType.CANDLE


    override fun init() {
        super.init()
        // Assigned after super.init() so this renderer is the one left in F.
        F = CandleChartRenderer(this, animator, viewPortHandler)
    }

    override fun createData(
        elements: List<ChartCandle>,
        interval: ChartInterval
    ): BarLineScatterCandleBubbleData<*> {
        // Offset 0 places the last element at x = 0.
        val entries = createEntries(0, elements)
        val candleSet = CandleDataSet(entries).apply {
            // начальные значения набора
            x = 3f
            y = true
            z = 0.1f
            A = false
            B = Paint.Style.STROKE
            C = Paint.Style.FILL
            D = 1122868
            E = 1122868
            F = 1122868
            G = 1122868

            k = false
            j = false
            z = 0.2f
            // Binds the candles to the right axis, the same dependency CandleChartMarkerView uses
            // to turn candle prices into pixels.
            d = AxisDependency.RIGHT
            A = true
            x = Utils.c(1f)
            // Colours are read from theme resources through ContextCompat with this view's
            // context.
            F = ContextCompat.getColor(context, ViennaColorIds.vienna_pastel_accent_nice1)
            C = Paint.Style.FILL
            E = ContextCompat.getColor(context, ViennaColorIds.vienna_pastel_accent_miami1)
            B = Paint.Style.FILL
            D = ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_secondary)
            e = true
            w = Utils.c(1f)
            t = ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_primary)
            v = false
        }
        return CandleData(candleSet)

    }

    override fun createMarker(element: ChartCandle): IMarker {
        // Reuses an existing marker if one is set. Otherwise it builds a CandleChartMarkerView
        // with the title as currency symbol and the optional price formatter. The symbol is empty
        // when chartDependencies or title is null. It points the marker's chartView back at this
        // view, which the marker's offset logic needs.
        return marker ?: CandleChartMarkerView(context, chartDependencies?.title?.invoke().orEmpty(), chartDependencies?.priceFormatter).apply { chartView = this@CandleChartView }
    }

    /**
     * x = index - (size - 1) + offset, so 3 candles with offset 0 get -2, -1, 0. An empty list
     * gives an empty ArrayList.
     */
    override fun createEntries(offset: Int, elements: List<ChartCandle>): ArrayList<CandleEntry> {
        return elements
            .foldIndexed(arrayListOf()) { index: Int, acc: ArrayList<CandleEntry>, chartCandle: ChartCandle ->
                val maxAmount = chartCandle.maxValue.toFloat()
                val minAmount = chartCandle.minValue.toFloat()
                val openAmount = chartCandle.openValue.toFloat()
                val closeAmount = chartCandle.closeValue.toFloat()
                // The entry's y is the midpoint of high and low; e.g. high 110 and low 90 give
                // 100.
                val avg = (maxAmount + minAmount) / 2
                acc.apply {
                    add(
                        CandleEntry(
                            index.toFloat() - (elements.size - 1) + offset,
                            avg,
                            chartCandle
                        ).apply {
                            r = maxAmount
                            s = minAmount
                            // u and t receive open and close, which CandleChartMarkerView averages
                            // in pixels to find the body centre.
                            u = openAmount
                            t = closeAmount
                        }
                    )
                }
            }
    }

}
