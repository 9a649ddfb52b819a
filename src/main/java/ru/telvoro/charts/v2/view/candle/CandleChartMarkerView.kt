/*
 * Shows a popup over a tapped candle with its open, close, high and low prices, and decides where
 * that popup is drawn relative to the touch point. refreshContent fills the four text views from
 * the ChartCandle carried as the entry's data, then hands off to the base marker.
 * getOffsetForDrawingAtPoint then finds the candle body's centre and moves the popup to it. It
 * flips the popup left near the right edge and keeps it inside the chart vertically. Both steps
 * need chartView to be a BarLineChartBase; otherwise the offset is zero.
 */
package ru.telvoro.charts.v2.view.candle

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.YAxis.AxisDependency
import charts.ids.ChartsLayoutIds
import charts.ids.ChartsViewIds
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import formatting.formatPrice
import com.github.mikephil.charting.highlight.Highlight
import app.chart3.ChartCandle
import ru.telvoro.charts.v2.formatter.ChartPriceFormatter
import app.shared.ui.ComposeUtils
import com.github.mikephil.charting.utils.MPPointF
import utils.Utils

@SuppressLint("ViewConstructor")
internal class CandleChartMarkerView(
    context: Context,
    private val currencySymbol: String,
    private val formatter: ChartPriceFormatter?
) :
    MarkerView(context, ChartsLayoutIds.charts_view_candle_marker) {

    private val openAmountView: TextView = findViewById(ChartsViewIds.openAmount)
    private val closeAmountView: TextView = findViewById(ChartsViewIds.closeAmount)
    private val maxAmountView: TextView = findViewById(ChartsViewIds.maxAmount)
    private val minAmountView: TextView = findViewById(ChartsViewIds.minAmount)

    /**
     * Pixel margin kept between the marker and the top or bottom of the chart when the vertical
     * position is clamped below.
     */
    private val offset: Float = ComposeUtils.dpToPx(this, 20f)

    init {
        clipChildren = false
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // If the entry is not a CandleEntry or its data is not a ChartCandle, the text views keep
        // their previous values, but the base call still runs.
        val chartData = (e as? CandleEntry)?.data
        if (chartData is ChartCandle) {
            val minAmount = chartData.minValue
            val maxAmount = chartData.maxValue
            val closeAmount = chartData.closeValue
            val openAmount = chartData.openValue

            // находим максимальное кол-во знаков после запятой
            // нужно для того, чтобы во всех 4 полях цена отображалась в одном формате
            val decimalFormat = listOf(
                openAmount.scale(),
                closeAmount.scale(),
                maxAmount.scale(),
                minAmount.scale()
            ).max().let { if (it == 1) 2 else it }

            // decimalFormat is the largest scale of the four prices, with a result of exactly 1
            // raised to 2; e.g. scales 0, 1, 1, 0 give 2, scales 0, 3, 2, 1 give 3, and all zero
            // gives 0.
            openAmountView.text = formatter.formatPrice(openAmount, currencySymbol, decimalFormat)
            closeAmountView.text = formatter.formatPrice(closeAmount, currencySymbol, decimalFormat)
            maxAmountView.text = formatter.formatPrice(maxAmount, currencySymbol, decimalFormat)
            minAmountView.text = formatter.formatPrice(minAmount, currencySymbol, decimalFormat)
        }
        // Called after the texts are set so the base MarkerView measures and lays out the new
        // content.
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // No BarLineChartBase, no highlight, or a non-candle entry all return a zero offset, so
        // the marker sits at the touch point.
        val touchedChart = chartView as? BarLineChartBase<*> // проверяем, что chart имеет тип BarLineChartBase
        val highlight = touchedChart?.e(posX, posY)
        val entry = (if (touchedChart != null && highlight != null) touchedChart.data.getEntryForHighlight(highlight) else null) // находим entry, на которой кликнули
            as? CandleEntry ?: return MPPointF.b(0f, 0f) // проверяем, что entry имеет тип CandleEntry

        // This cast cannot fail, because reaching this line already required chartView to be a
        // BarLineChartBase.
        val chart = chartView as BarLineChartBase<*>
        val axisRight = chart.axisRight


        val trans = chart.a(AxisDependency.RIGHT)
        // центр свечи между ценой открытия и ценой закрытия в пикселях
        val center = (trans.o(entry.q, entry.u).q + trans.o(
            entry.q,
            entry.t
        ).q) / 2

        // Moves the marker so its vertical middle meets the candle body centre; e.g. centre 300,
        // touch 200, marker height 100 gives 300 - 200 - 50 = 50.
        val offsetY: Float =
            center.toFloat() - posY - height / 2
        val desiredPosition = posX + width
        // The marker normally extends right of the touch point; when its right edge plus
        // Utils.c(axisRight.G) passes the chart width, it is shifted left by its full width.
        val shiftToRight = desiredPosition + Utils.c(axisRight.G) > chartView.width
        val shiftToLeft = (-width).toFloat()
        // If the centred marker would go below the bottom margin, its bottom is pinned offset
        // above the chart bottom; e.g. chart 1000, posY 900, height 100, offsetY 50, offset 20
        // gives -70 < 0, so y = -20. Else if its top would be within offset of the chart top, the
        // top is pinned there; otherwise offsetY is used.
        return MPPointF.b(
            if (shiftToRight) shiftToLeft else 0f,
            if (chart.height - posY - height - offsetY - offset < 0) chart.height - posY - height - offset
            else if (posY + offsetY - offset < 0) offset - posY else offsetY
        )
    }

}
