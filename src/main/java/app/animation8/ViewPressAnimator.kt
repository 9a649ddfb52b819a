package app.animation8

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View

/**
 * Press feedback of a view: it scales down to [scale] while pressed; on release a quick tap
 * (under 100 ms) plays the first spring back and a longer press the second one.
 */
class ViewPressAnimator(view: View, scale: Float) {

    val animator: ObjectAnimator = AnimationFactory.createScaleAnimator(view, scale, PRESS_DURATION)
    val firstSpringAnimator = DualSpringAnimator(0, view)
    val secondSpringAnimator = DualSpringAnimator(1, view)

    fun handleTouch(event: MotionEvent?) {
        if (event == null) return
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            animator.start()
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            val pressTime = event.eventTime - event.downTime
            if (pressTime < TAP_TIMEOUT) {
                animator.cancel()
                firstSpringAnimator.animate()
            }
            if (pressTime > TAP_TIMEOUT) {
                animator.cancel()
                secondSpringAnimator.animate()
            }
        }
    }

    private companion object {
        const val PRESS_DURATION = 300L
        const val TAP_TIMEOUT = 100L
    }
}
