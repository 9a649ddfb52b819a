/*
 * Base for bar and line charts built on MPAndroidChart's BarLineChartBase: init configures both
 * axes, swaps in ChartLabelsRenderer and PriceAxisRenderer plus custom touch and gesture
 * listeners, and adds an overlay scroll-to-start button that onMeasure sizes and onLayout places.
 * Subclasses supply the chart type, visible count, data, entries and markers. setData either
 * rebuilds the data from candles or prepends entries for older candles and restores the saved x
 * position. Both paths pin the visible range to visibleElementsCount and refresh the renderers
 * through updateAxes, while isLoading and the button's visibility decide which path runs and
 * whether startScrollAnimation is called.
 */
package ru.telvoro.charts.v2.view

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.setPadding
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import ef.l_2
import app.chart.gesture.a_2
import kf.h_2
import kotlin.math.max
import ru.telvoro.charts.v2.ChartViewDependencies
import ru.telvoro.charts.v2.model.ChartInterval
import ru.telvoro.charts.v2.view.line.LineChartViewV2
import app.chart3.ChartCandle
import chartmodel.ChartType
import chart2.ChartLabelsRenderer
import chart2.PriceAxisRenderer
import app.chart.touch.BarLineTouchListener
import chart.listener.ChartInteractionListener
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import charts.ids.ChartsDrawableIds
import chartjob.ChartMoveJob
import priceformat.formatPrice
import viewutils.dpToPx
import androidx.core.content.ContextCompat

/**
 * T is the concrete data type; setData casts createData's result to T without a check.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
abstract class BaseChartView<T : BarLineScatterCandleBubbleData<*>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BarLineChartBase<T>(context, attrs, defStyleAttr) {
    /**
     * Used as the gap from the right axis and from the bottom edge when onLayout places the
     * button.
     */
    protected val endMargin = h_2.c(16f)
    /**
     * Cap for both button dimensions, passed as an AT_MOST spec in onMeasure.
     */
    private val buttonSize: Float = h_2.c(24f)
    /**
     * While true, setData drops calls without loadedMoreElements; the prepend path of setData and
     * clearChart set it back to false, and nothing in this class sets it to true.
     */
    var isLoading: Boolean = false
    /**
     * Child view added in init; its position comes only from onLayout, and a click runs
     * startScrollAnimation.
     */
    private val scrollToStartButton: AppCompatImageButton = AppCompatImageButton(context).apply {
        val size = h_2.c(4f)
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        scaleType = ImageView.ScaleType.FIT_CENTER
        setImageResource(ViennaIconIds.vienna_icon_chevron)
        setOnClickListener { startScrollAnimation() }
        setPadding(size.toInt())
        setBackgroundResource(ChartsDrawableIds.charts_bg_scroll_button)
    }

    /**
     * The setter copies priceFormatter and horizontalLabelsProvider into the renderers created in
     * init, so assigning null clears both; title is read later, on each updateAxes call.
     */
    var chartDependencies: ChartViewDependencies? = null
        set(value) {
            field = value
            (rendererRightYAxis as? PriceAxisRenderer)?.priceFormatter = value?.priceFormatter
            (rendererXAxis as? ChartLabelsRenderer)?.horizontalLabelsProvider =
                value?.horizontalLabelsProvider
        }

    /**
     * Called from this class's init, which runs before subclass property initializers, so the
     * result must not depend on subclass fields.
     */
    abstract fun getChartType(): ChartType

    /**
     * Pins both ends of the visible x range and the max visible value count in setData, and feeds
     * the label count in updateAxes through the X renderer's scaleProvider.
     */
    abstract val visibleElementsCount: Int

    /**
     * Used only by the rebuild branch of setData; the result must be a T.
     */
    abstract fun createData(
        elements: List<ChartCandle>,
        interval: ChartInterval
    ): BarLineScatterCandleBubbleData<*>

    abstract fun createMarker(candle: ChartCandle): IMarker?

    abstract fun createEntries(startIndex: Int, elements: List<ChartCandle>): ArrayList<Entry>

    init {
        // add scroll-to-start button
        super.addView(scrollToStartButton)
        // smooth layout updates
        layoutTransition = LayoutTransition()
        // no extra offset around the chart content
        minOffset = 0F
        // disable description text
        description.a = false
        // disable legend
        legend.a = false
        // disable pinch zooming
        setPinchZoom(false)
        // disable scaling X-axis
        isScaleXEnabled = false
        // disable scaling Y-axis
        isScaleYEnabled = false
        // disable double tap to zoom
        isDoubleTapToZoomEnabled = false
        // rescale the y-axis to the visible values
        isAutoScaleMinMaxEnabled = true
        setDrawGridBackground(false)
        // don't highlight values on tap or drag
        isHighlightPerTapEnabled = false
        isHighlightPerDragEnabled = false

        // General X Axis
        xAxis.apply {
            q = true
            r = false
            h = h_2.c(1f)
            g = ContextCompat.getColor(context, ViennaColorIds.vienna_stroke_default)
            e = ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_tertiary)
            d = h_2.c(11f)
            C = df.m.TOP_INSIDE
            p = true
        }
        // The lambda reads visibleElementsCount each time the renderer invokes it rather than
        // fixing a value here during construction.
        setXAxisRenderer(
            ChartLabelsRenderer(
                this,
                scaleProvider = { visibleElementsCount }
            )
        )

        // Y Axis
        axisLeft.a = false

        // General Y Axis
        axisRight.apply {
            a = true
            r = false
            n = 3
            q = true
            h = h_2.c(1f)
            // Dash and gap are both dpToPx(2f) long, with no phase offset.
            t = DashPathEffect(
                floatArrayOf(dpToPx(2f), dpToPx(2f)),
                0F
            )
            g = ContextCompat.getColor(context, ViennaColorIds.vienna_stroke_default)
            e = ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_tertiary)
            d = h_2.c(11f)
            D = 5f
        }
        // custom y axis renderer
        rendererRightYAxis = PriceAxisRenderer(
            chartType = getChartType(),
            viewPortHandler = viewPortHandler,
            yAxis = axisRight,
            transformer = a(axisRight.F),
            context = getContext()
        )

        // custom touch listener
        onTouchListener = BarLineTouchListener(this, viewPortHandler.a, this@BaseChartView is LineChartViewV2)
        onChartGestureListener = ChartInteractionListener(this)
        setOnChartValueSelectedListener(ChartInteractionListener(this))
    }

    /**
     * After super.h, when A is non-null: if l() is false A.d() is called, otherwise A.i() receives
     * p.d of the first highlighted entry together with that entry.
     */
    final override fun h(highlights: Array<out Highlight>?) {
        super.h(highlights)
        if (A != null) {
            if (!l()) {
                A.d()
            } else {
                val h = highlighted[0]
                val e = p.d(h)
                A.i(e, h)
            }
        }
    }

    /**
     * Right edge is viewPortHandler.c minus h_2.c(axisRight.G) minus endMargin, bottom edge is
     * height minus endMargin; with c 1000, an axis term of 60 and endMargin 48, the right edge is
     * 892 and a 72-wide button starts at 820.
     */
    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val chartWidth = (viewPortHandler.c -
            h_2.c(axisRight.G)) - endMargin
        scrollToStartButton.layout(
            (chartWidth - scrollToStartButton.measuredWidth).toInt(),
            (height - scrollToStartButton.measuredHeight - endMargin).toInt(),
            chartWidth.toInt(),
            (height - endMargin).toInt()
        )
    }

    /**
     * The button is measured after the chart so onLayout can use its measured size; AT_MOST caps
     * each side at buttonSize while letting wrap content stay smaller.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val buttonWidthSpec = MeasureSpec.makeMeasureSpec(buttonSize.toInt(), MeasureSpec.AT_MOST)
        val buttonHeightSpec = MeasureSpec.makeMeasureSpec(buttonSize.toInt(), MeasureSpec.AT_MOST)
        scrollToStartButton.measure(buttonWidthSpec, buttonHeightSpec)
    }

    /**
     * Android's setBackgroundColor leaves a ColorDrawable background, which updateAxes reads to
     * color the price axis background.
     */
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    /**
     * Entry point for new candles: a non-empty loadedMoreElements with existing data selects the
     * prepend branch, otherwise the chart is rebuilt from elements.
     */
    @Suppress("UNCHECKED_CAST")
    fun setData(
        elements: List<ChartCandle>,
        interval: ChartInterval,
        loadedMoreElements: List<ChartCandle>? = null
    ) {
        // An empty but non-null loadedMoreElements passes this check, then fails the prepend test
        // and takes the rebuild branch with isLoading still true.
        if (isLoading && loadedMoreElements == null) return
        if (elements.isEmpty()) return
        if (!loadedMoreElements.isNullOrEmpty() && data != null) {
            // prepend the older elements and keep the visible position
            isLoading = false
            // Stops any fling and clears isTracking when B is a BarLineTouchListener before the
            // entries change.
            stopFling()
            (B as? BarLineTouchListener)?.isTracking = false
            // Saved before the data changes so it can be passed back below through r1.u and H.a.
            val viewportRight = lowestVisibleX
            (data.i.lastOrNull() as? l_2)?.apply {
                // Entries built from loadedMoreElements, starting at index s.toInt() - 1, are
                // inserted at the front of o before h0() runs; if the last element of data.i is
                // not an l_2, nothing is inserted but the steps below still run.
                o.addAll(0, createEntries(s.toInt() - 1, loadedMoreElements))
                h0()
            }
            data.a()
            j()
            // Minimum and maximum are equal, so with visibleElementsCount 30 exactly 30 x-units
            // stay in view.
            setVisibleXRangeMaximum(visibleElementsCount.toFloat())
            setVisibleXRangeMinimum(visibleElementsCount.toFloat())
            setMaxVisibleValueCount(visibleElementsCount)
            // Receives elements, not loadedMoreElements, so labels and the price axis width come
            // from that list alone.
            updateAxes(elements, interval)
            val points = floatArrayOf(viewportRight, 0F)
            r1.u(points)
            H.a(this, points)
        } else {
            // The cast is unchecked, so createData must return the T this chart is declared with.
            setData(createData(elements, interval) as T)
            data.a()
            j()
            setVisibleXRangeMaximum(visibleElementsCount.toFloat())
            setVisibleXRangeMinimum(visibleElementsCount.toFloat())
            setMaxVisibleValueCount(visibleElementsCount)
            updateAxes(elements, interval)
            // The scroll starts only when the button is not VISIBLE, for example after clearChart
            // sets it to GONE.
            if (scrollToStartButton.visibility != VISIBLE) {
                startScrollAnimation()
            }
            // Only this branch invalidates explicitly.
            invalidate()
        }
    }

    /**
     * Final, so the listener registered in init always reaches the base implementation.
     */
    final override fun setOnChartValueSelectedListener(l: OnChartValueSelectedListener?) {
        super.setOnChartValueSelectedListener(l)
    }

    /**
     * Final like the other setters init calls, so no subclass override runs during construction.
     */
    final override fun setPinchZoom(pinchZoom: Boolean) {
        super.setPinchZoom(pinchZoom)
    }

    final override fun setDrawGridBackground(enabled: Boolean) {
        super.setDrawGridBackground(enabled)
    }

    /**
     * Does nothing without data; otherwise a pooled ChartMoveJob gets H, a(df.o_2.LEFT), zero
     * offset and this view, and is posted when H.d and H.c are both positive or added to S
     * otherwise.
     */
    fun startScrollAnimation() {
        if (data != null) {
            // stop any running fling
            stopFling()
            val list = H
            val trans = a(df.o_2.LEFT)
            // create the job
            val job = ChartMoveJob.POOL.b() as ChartMoveJob
            job.listItem = list
            job.dragOffset = 0f
            job.recycler = trans
            job.view = this
            // check whether the viewport has already been measured
            if (H.d > 0f && H.c > 0f) {
                // post the job for immediate execution
                post(job)
            } else {
                // if not enqueue the job for later execution
                S.add(job)
            }
        }
    }

    /**
     * Exposes the button so callers can change its visibility, which setData checks before calling
     * startScrollAnimation.
     */
    fun getScrollToStartButton(): AppCompatImageButton {
        return scrollToStartButton
    }

    /**
     * Goes through the setter, so the renderers' formatter and label provider are cleared too.
     */
    fun resetDependencies() {
        chartDependencies = null
    }

    /**
     * Drops the marker and data, resets isLoading and hides the button, so the next rebuild in
     * setData calls startScrollAnimation again.
     */
    open fun clearChart() {
        marker = null
        g(null, false)
        setData(null)
        isLoading = false
        scrollToStartButton.visibility = GONE
    }

    /**
     * Acts only when the touch listener is an a_2, zeroing p and q of its E member.
     */
    private fun stopFling() {
        val listener = onTouchListener
        if (listener is a_2) {
            val deceleration = listener.E
            deceleration.p = 0f
            deceleration.q = 0f
        }
    }

    /**
     * Each renderer block is skipped when that renderer is not the custom type.
     */
    private fun updateAxes(
        elements: List<ChartCandle>,
        interval: ChartInterval
    ) {
        (rendererXAxis as? ChartLabelsRenderer)?.apply {
            chartType = this@BaseChartView.getChartType()
            labelEntries = elements
            // With the scaleProvider set in init this is visibleElementsCount /
            // max(visibleElementsCount, 1) in integer division: 1 for any positive count, 0 when
            // the count is 0; a null provider gives an empty list.
            entries = horizontalLabelsProvider?.provideLabels(
                elements = elements,
                interval = interval,
                labelsCount = visibleElementsCount / max(scaleProvider.invoke(), 1)
            ).orEmpty()
        }
        (rendererRightYAxis as? PriceAxisRenderer)?.apply {
            // Falls back to an empty string when dependencies, title or its result is null.
            val headerText = chartDependencies?.title?.invoke()
                .orEmpty()
            // Uses the view's own color when its background is a ColorDrawable, otherwise
            // vienna_background_primary.
            val backgroundColor = (this@BaseChartView.background as? ColorDrawable)?.color
                ?: this@BaseChartView.context.getColor(ViennaColorIds.vienna_background_primary)
            this.headerText = headerText
            this.entries = elements
            val entriesText = elements.map { candle ->
                priceFormatter.formatPrice(candle.closeValue)
            }
            // fit the axis width to the widest price label
            val labelText = entriesText.maxByOrNull { it.length }.orEmpty()
            val labelWidth = s.measureText(labelText)
            paddingRight = labelWidth
            val metrics = h_2.a
            // The stored value is labelWidth divided by metrics.density when h_2.a is non-null,
            // plus 24; a width of 120 at density 3 gives 64.
            browser.resources.G = (if (metrics != null) labelWidth / metrics.density else labelWidth) + 8f + 16f
            backgroundPaint.color = backgroundColor
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
