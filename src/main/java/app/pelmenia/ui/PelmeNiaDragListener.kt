/*
 * Moves a floating view with the user's finger and opens the call screen on a single tap. onDown
 * records where the touch started, and each onScroll moves the view by the raw-coordinate change
 * since the previous event. The new position is clamped to the screen size minus 220 pixels on
 * each axis. Each move is also written back to the view's saved position fields.
 */
package app.pelmenia.ui

import android.view.GestureDetector
import android.view.MotionEvent
import app.composeutil.ElnoLioHelpers
import kotlin.ranges.coerceIn
import ru.telvoro.pelmenia.presentation.ui.customview.PelmeNiaFloatingView

internal class PelmeNiaDragListener(
    private val floatingView: PelmeNiaFloatingView,
) : GestureDetector.SimpleOnGestureListener() {

    private var lastRawX = 0f
    private var lastRawY = 0f
    private val maxX: Int
    private val maxY: Int

    init {
        val screenBounds = ElnoLioHelpers.getScreenBounds(floatingView.context)
        // The bounds are read once at construction, so x stays in 0..maxX; a 1080-wide screen
        // gives maxX 860.
        maxX = screenBounds.width() - 220
        maxY = screenBounds.height() - 220
    }

    override fun onDown(event: MotionEvent): Boolean {
            lastRawX = event.rawX
            lastRawY = event.rawY
        return super.onDown(event)
    }

    override fun onScroll(event: MotionEvent?, currentEvent: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Uses raw screen coordinates rather than distanceX and distanceY. The delta runs from
            // the previous event, because lastRawX and lastRawY are updated below.
            val dx = currentEvent.rawX - this.lastRawX
            val dy = currentEvent.rawY - this.lastRawY
            val freshX = (this.floatingView.getX() + dx).coerceIn(0f, this.maxX.toFloat())
            val freshY = (this.floatingView.getY() + dy).coerceIn(0f, this.maxY.toFloat())
            this.floatingView.setX(freshX)
            this.floatingView.setY(freshY)
            // The finger's position is stored even when clamping held the view back, so the next
            // delta starts from the finger and not from the view.
            this.lastRawX = currentEvent.rawX
            this.lastRawY = currentEvent.rawY
            val x = this.floatingView.getX()
            val y = this.floatingView.getY()
            // positions are remembered as distances from the right and bottom screen edges
            val screenBounds = ElnoLioHelpers.getScreenBounds(this.floatingView.getContext())
            // For example, width 1080 and x 300 give a saved x of 780.
            this.floatingView.savedXPosition = screenBounds.width() - x.toInt()
            this.floatingView.savedYPosition = screenBounds.height() - y.toInt()
        return true
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        // Returning true marks the tap as handled.
        this.floatingView.onOpenCallScreen.invoke()
        return true
    }

}
