/*
 * Keeps a current value and a lower bound as Compose state, and raises any value passed to
 * setCurrent up to the minimum. For example, with minimum 10, setCurrent(4) stores 10.
 */
package app.navbar

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

class ClampedAnimatedState(
    initialCurrent: Float,
    initialMin: Float,
    private val animationScope: CoroutineScope
) {
    internal val minimum = mutableStateOf(initialMin)
    internal val current = mutableStateOf(initialCurrent)

    fun getCurrent(): Float {
        return current.value
    }

    /**
     * Current is not re-clamped here, so it can stay below a raised minimum until setCurrent is
     * called again.
     */
    fun setMinimum(newValue: Float) {
        minimum.value = newValue
    }

    fun getMinimum(): Float {
        return minimum.value
    }

    fun setCurrent(newCurrent: Float) {
        val newValue = newCurrent.coerceAtLeast(getMinimum())
        current.value = newValue
    }
}
