package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Shows or hides [view] around a fade: mode 0 makes the view visible when its animation starts
 * (fade-in), any other mode hides it (GONE) when its animation ends (fade-out).
 */
class ViewVisibilityAnimatorListener(
    val mode: Int,
    val view: View,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        if (mode == 0) {
            view.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        if (mode != 0) {
            view.visibility = View.GONE
        }
    }
}
