/*
 * Reads the current colour again on every start, so each run animates from the live colour to
 * targetColor.
 */
package app.animation8

import android.animation.ValueAnimator

class CurrentColorAnimator(
    private val getCurrentColor: () -> Any?,
    private val targetColor: Int,
) : ValueAnimator() {
    override fun start() {
        setIntValues((getCurrentColor.invoke() as Number).toInt(), targetColor)
        super.start()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
