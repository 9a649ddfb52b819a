/*
 * Draws a horizontal bar split into coloured blocks sized by each item's share, with gaps between
 * them painted in the primary background colour. setData turns the items into pixel offsets from
 * the current measuredWidth and starts a 500 ms animator whose ticks update progress and
 * invalidate. onDraw scales each block's edges by progress and picks rounded corners by position.
 * Divider width is read only in setData, so it must be set before the data, while corner radii are
 * read at draw time.
 */
package ru.telvoro.ralroro.presentation.ui.customView

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import ui.stack.StackItem
import ui.stack.StackMetrics
import ru.telvoro.uiext.dpToPx
import app.resources8.ViennaColorIds

@Suppress("MagicNumber")
public class StackedBar @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attr, defStyleAttr) {

    public companion object {

        const val NO_VALUE = 0
    }

    public var progress = 0f // 0..1
    public var minimalStackPercent = 0f
    /**
     * Number of segments built by the last setData call.
     */
    public val stackedCount: Int
        get() = segments.count()

    private var dividerWidth = 0f
    private var data: List<StackItem> = emptyList()
    /**
     * Radii use Path's eight-value layout, an x/y pair each for top-left, top-right, bottom-right
     * and bottom-left. All start at zero, so corners stay square until setCornerRadius runs.
     */
    private var rightCornerRadii = FloatArray(8)
    private var leftCornerRadii = FloatArray(8)
    private var singleCornerRadii = FloatArray(8)

    /**
     * Never reassigned, so middle blocks always keep square corners.
     */
    private val innerCornerRadii = FloatArray(8)
    private val segments = ArrayList<StackMetrics>()
    private val path = Path()
    private val bounds = RectF()
    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
    }
    private val dividerPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, ViennaColorIds.vienna_background_primary)
    }

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 500L
        interpolator = DecelerateInterpolator()
        addUpdateListener { animation ->
            progress = animation.animatedValue as Float
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        segments.forEachIndexed { index, segment ->
            fillPaint.color = segment.color

            // A lone block rounds all four corners, the first of several rounds its left side, the
            // last rounds its right side and the others round none.
            val cornerRadii = when (index) {
                0 -> if (index == segments.lastIndex) singleCornerRadii else leftCornerRadii
                else -> if (index == segments.lastIndex) rightCornerRadii else innerCornerRadii
            }
            // Both edges are multiplied by progress, so blocks grow out from the left edge as the
            // animation runs.
            bounds.left = segment.percent * progress
            bounds.top = 0f
            bounds.right = segment.height * progress
            bounds.bottom = measuredHeight.toFloat()

            path.reset()
            path.addRoundRect(
                bounds,
                cornerRadii,
                Path.Direction.CW
            )
            canvas.drawPath(path, fillPaint)

            // Dividers follow every block but the last and use unscaled edges, so they sit at
            // their final positions from the first frame.
            if (index != segments.lastIndex) {
                val dividerEnd = segment.height + dividerWidth
                val dividerBottom = measuredHeight.toFloat()
                canvas.drawRect(segment.height, 0f, dividerEnd, dividerBottom, dividerPaint)
            }
        }
    }

    public fun setCornerRadius(radiusInDp: Float) {
        val radiusInPx = context.dpToPx(radiusInDp)

        // Rounds top-left and bottom-left only.
        leftCornerRadii = floatArrayOf(
            radiusInPx,
            radiusInPx,
            0f,
            0f,
            0f,
            0f,
            radiusInPx,
            radiusInPx
        )

        // Rounds top-right and bottom-right only.
        rightCornerRadii = floatArrayOf(
            0f,
            0f,
            radiusInPx,
            radiusInPx,
            radiusInPx,
            radiusInPx,
            0f,
            0f
        )

        singleCornerRadii = floatArrayOf(
            radiusInPx, radiusInPx,
            radiusInPx, radiusInPx,
            radiusInPx, radiusInPx,
            radiusInPx, radiusInPx
        )
    }

    public fun setData(data: List<StackItem>) {
        if (animator.isRunning) {
            animator.cancel()
        }

        this.data = data.map { item ->
            StackItem(maxOf(item.percent, minimalStackPercent), item.color)
        }

        val totalPercent = this.data.fold(0f) { acc, item -> acc + item.percent }

        var startX = 0f
        // Spreads the width left after n - 1 dividers by percent. Example: width 300 px, divider 4
        // px and items 20, 30, 50 give (300 - 8) / 100 = 2.92 px per percent, so blocks span
        // 0..58.4, 62.4..150 and 154..300. measuredWidth is read only here: it is 0 before
        // measurement, and offsets are not recomputed on resize.
        val widthPerPercent = (measuredWidth - dividerWidth * (this.data.size - 1)) / totalPercent

        segments.clear()

        this.data.forEach { item ->
            val endX = startX + item.percent * widthPerPercent
            segments.add(
                StackMetrics(
                    startX,
                    endX,
                    ContextCompat.getColor(context, item.color)
                )
            )
            startX = endX + dividerWidth
        }
        animator.start()
    }

    public fun setDividerWidth(widthInDp: Float) {
        // Converted to pixels once here; later setData calls use it for the gaps and the width.
        dividerWidth = context.dpToPx(widthInDp)
    }
}
