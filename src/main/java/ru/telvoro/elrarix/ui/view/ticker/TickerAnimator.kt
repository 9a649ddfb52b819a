/*
 * Drives a row of ticker columns on each frame. update turns one overall progress value into a
 * staggered, overshooting scroll and an eased width for each digit column, then shifts the row
 * sideways when the column count changed. Past 30% progress it starts a 200 ms color animation
 * toward an error or success color chosen by scroll direction, and animateColor applies each of
 * its frames to the digit columns.
 */
package ru.telvoro.elrarix.ui.view.ticker

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import app.pool.CacheValidityAuditor2
import color.ArgbColorEvaluator
import com.caverock.androidsvg.d_2
import filepicker.FilePickerLambda
import kotlin.math.abs
import app.resources8.ViennaColorIds
import ru.telvoro.uiext.getColorOf
import ge5.StepperAnimationListener
import ui.animation.AnimatorUpdateHandler

class TickerAnimator(
    val metrics: TickerMetrics,
    val columnConfig: d_2
) {
    private var offsetX = 0f

    @JvmField
    var sumWidth = 0f

    private var lastColumns = 0

    private var columns = 0

    private var characterSets: Array<CharacterSet> = emptyArray()

    val columnList = ArrayList<TickerColumn>()

    val scrollEasing = CacheValidityAuditor2(29)

    val linearInterpolator = LinearInterpolator()

    val decelerateInterpolator = DecelerateInterpolator()

    val listeners: HashSet<Any> = hashSetOf()

    val colorEvaluator: ArgbColorEvaluator = ArgbColorEvaluator.getInstance()

    val colorAnimator = ValueAnimator.ofFloat(0f, 1f)

    private var firstAnimatedColumn = 0

    var animating = false

    internal var enabled = false

    var animationEnabled = true

    fun animateColor(
        columns: ArrayList<TickerColumn>,
        startColor: Int,
        endColor: Int,
        view: TickerView
    ) {
        // Blends by the animator's current fraction and stores the resulting color in each
        // column's alpha field before redrawing.
        val fraction = colorAnimator.animatedValue as Float
        val newColor = colorEvaluator.evaluate(fraction, startColor, endColor).toInt()

        for (column in columns) {
            column.alpha = newColor
        }
        view.invalidate()
    }

    fun totalWidth(): Float {
        var width = 0.0

        for (column in columnList) {
            column.updateTargetWidth()
            width += column.drawWidth
        }

        return width.toFloat()
    }


    fun update(progress: Float, view: TickerView) {
        // Width changes finish by half of the overall progress: progress 0.25 gives fraction 0.5
        // before deceleration.
        val animationFraction = minOf(progress / 0.5f, 1f)
        val easedWidthProgress = decelerateInterpolator.getInterpolation(animationFraction)

        // Kept at 1 or more so the stagger division never divides by zero.
        val totalColumns = lastColumns.coerceAtLeast(1)
        var charIndex = 0f

        for (columnIndex in columnList.indices) {
            val column = columnList[columnIndex]

            // Columns left of firstAnimatedColumn and non-digit targets jump straight to their
            // final state.
            if (columnIndex < firstAnimatedColumn || !Character.isDigit(column.targetChar)) {
                column.setProgress(1f)
                column.interpolateWidth(1f)
                continue
            }

            charIndex += if (column.targetChar.code == 0) 0f else 1f

            val staggeredOffset = charIndex / totalColumns
            val easedStagger = linearInterpolator.getInterpolation(staggeredOffset)
            val speedMultiplier = 1.2f
            val delayFactor = easedStagger * speedMultiplier

            // The scroll completes once progress reaches 0.55 plus 0.45 times the stagger, so
            // later digits finish later and stagger 1 finishes exactly at progress 1.
            val mainProgress = (progress / (delayFactor / speedMultiplier * 0.45f + 0.55f))
                .coerceAtMost(1f)
            val rawT = mainProgress - 1f
            // Back-style easing maps 0 to 0 and 1 to 1, with overshoot set by delayFactor; with
            // lastColumns 4 and charIndex 2, delayFactor is 0.6, and progress 0.5 gives
            // mainProgress 0.645 and about 1.004.
            val easedProgress = 1f + rawT * rawT * (((delayFactor + 1) * rawT) + delayFactor)

            column.setProgress(easedProgress)
            column.interpolateWidth(easedWidthProgress)
        }

        var totalWidth = 0.0
        for (column in columnList) {
            column.updateTargetWidth()
            totalWidth += column.currentWidth
        }

        val newTotalWidth = totalWidth.toFloat()

        // Growing rows shift from 0 toward minus the width change, and shrinking rows from minus
        // the change back to 0; with sumWidth 100, a new width of 120 and eased progress 0.5, the
        // offset is -10.
        val adjustOffset = if (newTotalWidth > sumWidth) {
            easedWidthProgress
        } else {
            1 - easedWidthProgress
        }

        offsetX = if (lastColumns != columns && animationEnabled) {
            -abs(newTotalWidth - sumWidth) * adjustOffset
        } else {
            0f
        }

        // The animating flag stops this block from restarting the color animation on every later
        // frame.
        if (progress > 0.3f && !animating && enabled) {
            val animator = colorAnimator
            animator.cancel()

            val endColor = when (metrics.direction) {
                TickerView.ScrollingDirection.DOWN -> view.getColorOf(ViennaColorIds.vienna_text_and_icons_error)
                TickerView.ScrollingDirection.UP -> view.getColorOf(ViennaColorIds.vienna_text_and_icons_success)
                // ANY has no color, so update returns here, as it also does when the color lookup
                // yields null.
                TickerView.ScrollingDirection.ANY -> return
            } ?: return

            // Old listeners are removed so handlers from an earlier run do not fire alongside the
            // new ones.
            animator.removeAllListeners()
            animator.removeAllUpdateListeners()
            animating = true

            // Uses the same filter as the progress loop, so only the scrolled digit columns change
            // color.
            val animatedColumns = ArrayList<TickerColumn>().apply {
                for (i in columnList.indices) {
                    val col = columnList[i]
                    if (i >= firstAnimatedColumn && Character.isDigit(col.targetChar)) {
                        add(col)
                    }
                }
            }

            animator.addUpdateListener(AnimatorUpdateHandler(this, animatedColumns, view, endColor))
            animator.addListener(
                StepperAnimationListener(
                    FilePickerLambda(animator, this, animatedColumns, endColor, view),
                    1
                )
            )

            animator.duration = 200L
            animator.startDelay = 0L
            animator.start()
        }
    }
}
