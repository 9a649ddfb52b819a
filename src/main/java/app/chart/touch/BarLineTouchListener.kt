/*
 * Turns touches on a bar or line chart into value highlights, with a long-press delay before
 * highlighting starts. A single finger held for 200 ms without moving sideways past the slop
 * schedules a LongPressRunnable, which receives this listener. With pinch enabled, a second finger
 * runs that runnable at once. While `active` is false, every event goes to the base listener. Once
 * `active` is set, moves highlight the value under the finger, or under two fingers when pinch is
 * enabled. Up, cancel or pointer-up clears the highlight and ends the gesture.
 */
package app.chart.touch

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.highlight.Highlight
import app.chart.gesture.a_2
import kf.h_2
import ru.telvoro.charts.v2.view.BaseChartView

class BarLineTouchListener(
    chart: BaseChartView<*>,
    touchMatrix: Matrix,
    val pinchEnabled: Boolean,
) : a_2(chart, touchMatrix) {

    /**
     * Horizontal distance a move may cover before the pending long press is dropped.
     */
    val touchSlop = h_2.c(3f)
    var tracking = true
    var active = false
    var downX = 0f
    var pendingPress: LongPressRunnable? = null

    /**
     * Base processing runs only while `tracking` is true.
     */
    override fun b() {
        // Базовая обработка выполняется только во время отслеживания жеста.
        if (tracking) {
            super.b()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Masking removes the pointer index, so a second finger matches ACTION_POINTER_DOWN
        // whichever index it has.
        val action = motionEvent.action and MotionEvent.ACTION_MASK
        // Any event other than a move cancels the pending press, so lifting before 200 ms means it
        // never runs.
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // Only the x distance counts: with a slop of 3, a 5 px sideways drift cancels the
                // press, while any vertical drift keeps it.
                if (Math.abs(motionEvent.x - downX) > touchSlop) {
                    view.removeCallbacks(pendingPress)
                }
            }
            else -> view.removeCallbacks(pendingPress)
        }

        val pinchStart = action == MotionEvent.ACTION_POINTER_DOWN && pinchEnabled
        if (action == MotionEvent.ACTION_DOWN || pinchStart) {
            tracking = true
            downX = motionEvent.x
            val press = LongPressRunnable(this, motionEvent.x, motionEvent.y, view)
            pendingPress = press
            // A pinch start runs the press at once; a single finger waits 200 ms.
            if (pinchStart) press.run() else view.postDelayed(press, 200L)
        }

        // Moves arriving while `tracking` is false are consumed without reaching the base
        // listener.
        if (action == MotionEvent.ACTION_MOVE && !tracking) {
            return true
        }

        if (!active) {
            super.onTouch(view, motionEvent)
            return true
        }
        when (action) {
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_MOVE -> {
                val barLineChart = s as BarLineChartBase<*>
                // Needs both pointers to hit values; if either misses, the current highlight stays
                // unchanged.
                if (motionEvent.pointerCount >= 2 && pinchEnabled) {
                    val firstX = motionEvent.getX(0)
                    val firstY = motionEvent.getY(0)
                    val secondX = motionEvent.getX(1)
                    val secondY = motionEvent.getY(1)
                    val first: Highlight? = barLineChart.getHighlightByTouchPoint(firstX, firstY)
                    val second: Highlight? = barLineChart.getHighlightByTouchPoint(secondX, secondY)
                    if (first == null || second == null) {
                        return true
                    }
                    barLineChart.highlightValues(arrayOf<Highlight>(first, second))
                    return true
                }
                val highlight = barLineChart.getHighlightByTouchPoint(motionEvent.x, motionEvent.y)
                // Re-highlights only when the value under the finger changes, so the listener is
                // not notified on every move over the same value.
                if (highlight != null && !highlight.equalTo(q)) {
                    q = highlight
                    barLineChart.highlightValue(highlight, true)
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                active = false
                val barLineChart = s as BarLineChartBase<*>
                barLineChart.highlightValue(null, true)
                q = null
                // Lets the parent intercept touches again now that the gesture is over.
                barLineChart.parent.requestDisallowInterceptTouchEvent(false)
                super.onTouch(view, motionEvent)
                return true
            }

            else -> return true
        }
    }
}
