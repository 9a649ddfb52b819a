/*
 * Draws a smoothed line chart of BigDecimal values with a gradient fill, vertical grid lines,
 * guidelines, labels and an optional title. setData snapshots the values, records their min and
 * max, allocates one reusable PointF per value, rebuilds the labels from the current formatter and
 * requests layout. onSizeChanged fixes the chart and plot heights and the fill shader. onLayout
 * then turns the values into points and rebuilds the four paths, which onDraw only paints. Styling
 * comes from theme attributes read once in the constructor.
 */
package ru.telvoro.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import charts.ids.ChartsColorIds
import charts.ids.ChartsStyleIds
import charts.ids.LineChartViewStyleable
import java.math.BigDecimal
import java.util.Collections
import kotlin.math.abs
import app.resources8.ViennaColorIds
import ru.telvoro.charts.formatter.ChartLabelsFormatter
import app.shared.ui.ComposeUtils
import androidx.core.content.ContextCompat

/**
 * A customized linechart view
 */
class LineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Range of the current values; their difference scales every value into the plot height, and
     * both reset to zero when the data is cleared.
     */
    private var minValue = BigDecimal.ZERO
    private var maxValue = BigDecimal.ZERO

    private var values = listOf<BigDecimal>()
    /**
     * One PointF per value, allocated in setData and overwritten in place by each onLayout pass.
     */
    private var points = listOf<PointF>()

    private var xLabels = listOf<LineChartLabel>()
    private var yLabels = listOf<LineChartLabel>()

    /**
     * The fill shader built in onSizeChanged fades from the first color at the top edge to the
     * transparent color at the bottom.
     */
    private val gradientColors = intArrayOf(
        z5.c_2.f(ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_primary), 18),
        ContextCompat.getColor(context, ChartsColorIds.charts_transparent)
    )

    /**
     * Space kept below the plot area; onSizeChanged subtracts it from the view height.
     */
    private val labelMargin =
        ComposeUtils.dpToPx(this, 16f)

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ComposeUtils.dpToPx(this@LineChartView, 2f)
        color = ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_primary)
    }
    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
    }
    private val gridPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = ComposeUtils.dpToPx(this@LineChartView, 1f)
        color = ContextCompat.getColor(context, ViennaColorIds.vienna_stroke_default)
    }
    private val guidelinePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = ComposeUtils.dpToPx(this@LineChartView, 1f)
        color = ContextCompat.getColor(context, ViennaColorIds.vienna_stroke_default)
    }

    private val linePath = Path()
    private val fillPath = Path()
    private val gridPath = Path()
    private val guidelinePath = Path()

    /**
     * These stay -1 until the first onSizeChanged; onLayout reads them, so the geometry is valid
     * only after the view has been sized.
     */
    private var plotHeight = -1f
    private var chartHeight = -1f
    private var chartWidth = -1f

    private val overlayVerticalLabels: Boolean
    private val titleTextAppearance: Int
    private val verticalPadding: Float

    private var title: String? = null

    private val drawEvenlyHorizontalLabels: Boolean

    private var labelsFormatter: ChartLabelsFormatter? = null

    init {
        // Theme attributes have fallbacks: labels are overlaid and spread evenly by default, with
        // 20dp vertical padding. The TypedArray is recycled once it has been read.
        val a = context.theme.obtainStyledAttributes(attrs, LineChartViewStyleable.LineChartView, 0, 0)
        overlayVerticalLabels =
            a.getBoolean(LineChartViewStyleable.LineChartView_lcv_overlayVerticalLabels, true)
        titleTextAppearance =
            a.getResourceId(
                LineChartViewStyleable.LineChartView_lcv_titleTextAppearance,
                ChartsStyleIds.ChartsTextAppearance
            )
        verticalPadding = a.getDimension(
            LineChartViewStyleable.LineChartView_lcv_chartVerticalPadding,
            ComposeUtils.dpToPx(this, 20f)
        )
        drawEvenlyHorizontalLabels =
            a.getBoolean(LineChartViewStyleable.LineChartView_lcv_drawEvenlyHorizontalLabels, true)
        a.recycle()
    }

    /**
     * Fewer than two values clears the chart: values becomes empty, so onLayout draws no line, yet
     * the labels are still rebuilt. Otherwise the list is copied through map and wrapped
     * read-only, so later changes to the caller's list do not reach the chart. requestLayout makes
     * onLayout recompute the points and paths.
     */
    fun setData(data: List<BigDecimal>, title: String? = null) {
        this.title = title
        if (data.size < 2) {
            this.values = emptyList()
            maxValue = BigDecimal.ZERO
            minValue = BigDecimal.ZERO
            points = List(this.values.size) {
                PointF()
            }
            setLabels(data)
            requestLayout()
            return
        }
        this.values = Collections.unmodifiableList(data.map { it })
        maxValue = data.maxOf { it }
        minValue = data.minOf { it }
        points = List(this.values.size) {
            PointF()
        }
        setLabels(data)
        requestLayout()
    }

    /**
     * Neither guideline setter invalidates the view, so the change shows on the next draw.
     */
    fun setVerticalLabelGuidelineWidth(width: Float) {
        guidelinePaint.strokeWidth = width
    }

    fun setVerticalLabelGuidelinePathEffect(pathEffect: PathEffect?) {
        guidelinePaint.pathEffect = pathEffect
    }

    /**
     * Labels are built only inside setData, so a formatter set afterwards has no effect until
     * setData is called again.
     */
    fun setLabelsFormatter(labelsFormatter: ChartLabelsFormatter) {
        this.labelsFormatter = labelsFormatter
        requestLayout()
    }

    private fun setLabels(data: List<BigDecimal>) {
        // With no formatter both label lists are empty.
        xLabels = labelsFormatter?.getHorizontalLabels().orEmpty().map { LineChartLabel(it) }
        yLabels = labelsFormatter?.getVerticalLabels().orEmpty().map { LineChartLabel(it) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        chartWidth = w.toFloat()
        chartHeight = h.toFloat()
        // Example: a 200px-tall view with 20px padding and a 16px label margin leaves a 164px
        // plot.
        plotHeight = chartHeight - verticalPadding - labelMargin

        fillPaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            chartHeight,
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The paths are cleared first so repeated layouts do not append to them, and an empty
        // chart ends up with no paths at all.
        linePath.reset()
        fillPath.reset()
        gridPath.reset()
        guidelinePath.reset()

        if (values.isEmpty()) return

        // Overlaid labels need no room beside the chart, otherwise the widest label is reserved
        val availableHorizontalSpace = if (overlayVerticalLabels) {
            0f
        } else {
            xLabels.maxOf { it.measuredBounds.width() }
        }

        xLabels.forEach { label ->
            label.layout(if (overlayVerticalLabels) 0f else availableHorizontalSpace)
            label.measuredBounds.run {
                // A label reaching below chartHeight plus padding is moved up by its overshoot
                // past chartHeight, keeping its height. For example, bottom 240 with chartHeight
                // 200 and padding 20 moves it up 40, so it ends at 200.
                if (this.bottom > chartHeight + verticalPadding) {
                    val rectHeight = height()
                    this.top -= this.bottom - chartHeight
                    this.bottom = this.top + rectHeight
                }
            }
        }

        val horizontalLabelWidth = if (drawEvenlyHorizontalLabels) chartWidth / yLabels.size else 0f

        yLabels.forEach { label ->
            label.layout(
                if (drawEvenlyHorizontalLabels) horizontalLabelWidth else label.measuredBounds.width()
            )
        }

        // With even spacing, grid lines fall at index times width over label count: four labels
        // across 400px give x = 0, 100, 200 and 300. Otherwise each line follows its label's
        // xCoord.
        val offsetX = if (drawEvenlyHorizontalLabels) {
            chartWidth / yLabels.size
        } else {
            0f
        }

        yLabels.forEachIndexed { index, label ->
            val startX = if (drawEvenlyHorizontalLabels) index * offsetX else label.xCoord
            gridPath.moveTo(startX, 0f)
            gridPath.lineTo(startX, chartHeight)
        }

        xLabels.forEach { label ->
            guidelinePath.moveTo(label.xCoord, 0f)
            guidelinePath.lineTo(label.xCoord, chartHeight)
        }

        // Each value maps linearly, so minValue lands at plotHeight + verticalPadding and maxValue
        // at verticalPadding. Example: min 10, max 30, value 20, plotHeight 164 and padding 20
        // give percent 0.5, ys 82 and y 102.
        values.forEachIndexed { index, value ->
            val x = indexToX(index)

            // Equal values give a zero range, which is replaced by one, so every point sits at the
            // bottom of the plot.
            val scale = (maxValue - minValue)
                .nonZeroValue()
            val percent = (value - minValue) / scale
            val ys = percent * plotHeight.toBigDecimal()
            points[index].set(
                x,
                plotHeight + verticalPadding - ys.toFloat()
            )
        }

        // Two points are joined by a straight line. With more, each point adds two quadratic
        // segments through the midpoint of the pair. On the first pass prev is start, so both
        // segments collapse onto the starting point.
        if (points.size > 1) {
            val start = points.first()
            linePath.moveTo(start.x, start.y)
            if (points.size == 2) {
                val end = points.last()
                linePath.lineTo(end.x, end.y)
            } else {
                var prev = start
                points.forEach { point ->
                    val middle = PointF(
                        (prev.x + point.x) / 2f,
                        (prev.y + point.y) / 2f
                    )

                    // Each control point takes the y of the adjacent data point (see
                    // computeControlPoint), so the curve runs horizontal at every data point.
                    val control1 = computeControlPoint(middle, prev)
                    linePath.quadTo(control1.x, control1.y, middle.x, middle.y)

                    val control2 = computeControlPoint(middle, point)
                    linePath.quadTo(control2.x, control2.y, point.x, point.y)

                    prev = point
                }
            }
        }
        // The fill reuses the curve and closes it down to chartHeight at the last and first x,
        // forming the shaded area under the line.
        fillPath.set(linePath)
        fillPath.lineTo(indexToX(values.lastIndex), chartHeight)
        fillPath.lineTo(indexToX(0), chartHeight)
        fillPath.close()
    }

    override fun onDraw(canvas: Canvas) {
        // Labels are drawn first, then the title, grid, guidelines, line and fill, so later paths
        // paint over earlier ones.
        xLabels.forEach { label ->
            label.draw(canvas)
        }
        yLabels.forEach { label ->
            label.draw(canvas)
        }
        title?.let { titleText ->
            TextView(context).apply {
                setTextAppearance(titleTextAppearance)
                text = titleText
                setPadding(
                    ComposeUtils.dpToPx(this, 8f).toInt(),
                    paddingTop,
                    ComposeUtils.dpToPx(this, 8f).toInt(),
                    paddingBottom
                )
                measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                layout(0, 0, measuredWidth, measuredHeight)
            }.let { titleTextView ->
                val horizontalOffset = chartWidth - 0f
                // Save and restore keep the translation from shifting the paths drawn afterwards.
                canvas.save()
                canvas.translate(horizontalOffset, 0f)
                titleTextView.draw(canvas)
                canvas.restore()
            }
        }
        canvas.drawPath(gridPath, gridPaint)
        canvas.drawPath(guidelinePath, guidelinePaint)
        canvas.drawPath(linePath, linePaint)
        canvas.drawPath(fillPath, fillPaint)
    }

    private fun BigDecimal.nonZeroValue() =
        if (compareTo(BigDecimal.ZERO) != 0) this else BigDecimal.ONE

    /**
     * Spreads indices evenly across the view width: five values over 400px sit 100px apart, from 0
     * to 400. values holds either no entries or at least two, and this runs only when it is
     * non-empty, so the divisor is never zero.
     */
    private fun indexToX(i: Int) = i * ((width - 0f) / (values.size - 1))

    private companion object {
        // Midpoint of a and b, shifted vertically towards b to smooth the curve
        fun computeControlPoint(a: PointF, b: PointF): PointF {
            // Trace: a = (50,100) and b = (0,120) give the midpoint (25,110) and diffY 10. Since
            // a.y < b.y the result is (25,120), level with b. Equal y values leave the midpoint
            // unchanged.
            return PointF((a.x + b.x) / 2f, (a.y + b.y) / 2f).apply {
                val diffY = abs(b.y - y)
                when {
                    a.y < b.y -> offset(0f, diffY)
                    a.y > b.y -> offset(0f, -diffY)
                }
            }
        }
    }
}
