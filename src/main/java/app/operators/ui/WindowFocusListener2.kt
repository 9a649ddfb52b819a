/*
 * Turns window-focus changes into one of two behaviours, chosen by the public constructor used.
 * Kind 0 forwards every change to a WindowFocusCallback. Kind 1 gives a View touch focus once,
 * when the window first gains focus.
 */
package app.operators.ui

import android.view.View
import android.view.ViewTreeObserver
import windowfocus.WindowFocusCallback

/** Listener for the window focus state change of the View. **/
class WindowFocusListener2 private constructor(
    val kind: Int,
    val target: Any,
) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        when (kind) {
            0 -> (target as WindowFocusCallback).invoke(hasWindowFocus)
            else -> {
                val v = target as View
                if (hasWindowFocus) {
                    // Posting defers the focus request until after the current pass. The listener
                    // then removes itself, so later focus gains do nothing, and a focus loss never
                    // acts.
                    v.post { v.requestFocusFromTouch() }
                    v.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        }
    }

    /**
     * The private primary constructor lets only these two pair kind with a matching target, so the
     * casts in onWindowFocusChanged hold.
     */
    constructor(function: WindowFocusCallback) : this(0, function)
    constructor(v: View) : this(1, v)
}
