/*
 * Draws a ring chart in which each item becomes a coloured arc sized by its share of the total.
 * setData turns the items into angle segments and starts a 500 ms animator. Each animator tick
 * stores its fraction in progress and invalidates, and onDraw scales every arc by that fraction so
 * the ring sweeps out from the top. onSizeChanged fixes the square the arcs follow, and
 * dividerDegree must be set before setData to take effect.
 */
package ru.telvoro.ralroro.presentation.ui.customView

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import ui.stack.StackItem
import ui.stack.StackSpec
import ru.telvoro.uiext.dpToPxScreen

/**
 * CUSTOM view
 */
public class DonutChart @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attr, defStyleAttr) {

    private companion object {

        const val NO_VALUE = 0
    }

    /**
     * Floor applied to each item's percent in setData before the total is taken, so tiny items
     * still get a visible arc.
     */
    public var minimalStackPercent = 0f
    /**
     * Gap in degrees left after each segment, used only when there is more than one item.
     */
    private var dividerDegree = 0f
    public var progress = 0f // 0..1

    private var data: List<StackItem> = emptyList()
    private val segments = ArrayList<StackSpec>()
    private val bounds = RectF()
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 16f.dpToPxScreen()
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

        segments.forEach { segment ->
            paint.color = segment.color
            // Start and sweep are both scaled by progress, so at 0.5 a segment spanning 100..200
            // is drawn from 50 for 50 degrees. The -90 offset moves angle 0 from 3 o'clock to the
            // top.
            val sweep = (segment.endPercent - segment.startPercent) * progress
            canvas.drawArc(
                bounds,
                (segment.startPercent) * progress - 90f,
                sweep,
                false,
                paint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Only the height is used: arcs follow a square of side measuredHeight minus 32 dp, inset
        // 16 dp from the top-left.
        val padding = 16f.dpToPxScreen()
        bounds.top = padding
        bounds.bottom = measuredHeight - 16f.dpToPxScreen()
        bounds.right = bounds.bottom
        bounds.left = 16f.dpToPxScreen()
    }

    public fun setData(data: List<StackItem>) {
        if (animator.isRunning) {
            animator.cancel()
        }

        this.data = data.map { item ->
            StackItem(maxOf(item.percent, minimalStackPercent), item.color)
        }

        val totalPercent = this.data.fold(0f) { acc, item -> acc + item.percent }

        var startDegree = 0f
        val degree = if (this.data.size > 1) dividerDegree else 0f
        // Example: items 30 and 70 with a 10-degree divider give (360 - 20) / 100 = 3.4 degrees
        // per percent. Segments then run 0..102 and 112..350, leaving a 10-degree gap before the
        // ring closes. An empty list adds no segments.
        val degreesPerPercent = (360 - (this.data.size * degree)) / totalPercent

        segments.clear()

        this.data.forEach { item ->
            val endDegree = startDegree + item.percent * degreesPerPercent
            segments.add(
                StackSpec(
                    startDegree,
                    endDegree,
                    ContextCompat.getColor(context, item.color)
                )
            )
            startDegree = endDegree + degree
        }
        animator.start()
    }

    public fun setDividerDegree(degree: Float) {
        dividerDegree = degree
    }
}
