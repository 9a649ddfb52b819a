package app.animation8

import a7.i_2
import androidx.dynamicanimation.animation.DynamicAnimation
import app.sylefen.bindings.ActionDispatcher

internal class SelfRemovingEndListener(
    private val callback: ActionDispatcher,
) : DynamicAnimation.OnAnimationEndListener {
    override fun onAnimationEnd(
        animation: i_2,
        canceled: Boolean,
        value: Float,
    ) {
        // Runs the callback, then clears its own entry.
        callback.invoke()
        val listenerList = animation.k
        val currentListenerIndex = listenerList.indexOf(this)
        if (currentListenerIndex < 0) return
        // Setting the entry to null keeps the list's size and the positions of other entries
        // unchanged.
        listenerList[currentListenerIndex] = null
    }
}
