package app.animation8

import androidx.dynamicanimation.animation.DynamicAnimation
import app.sylefen.bindings.ActionDispatcher

internal class SelfRemovingEndListener(
    private val callback: ActionDispatcher,
) : DynamicAnimation.OnAnimationEndListener {
    override fun onAnimationEnd(
        animation: DynamicAnimation<*>,
        canceled: Boolean,
        value: Float,
        velocity: Float,
    ) {
        // Runs the callback, then clears its own entry. The animation sets the entry to null,
        // which keeps the list's size and the positions of other entries unchanged.
        callback.invoke()
        animation.removeEndListener(this)
    }
}
