package app.compose7

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The state of a swipeable sheet: the value it rests at, its offset in pixels and the anchors
 * (offset to value) it snaps to. The offset is NaN until the anchors are known.
 */
@Stable
class FlingScrollState<T>(
    initialPosition: T,
    val animationSpec: AnimationSpec<Float> = SpringSpec(),
    val confirmPositionChange: (T) -> Boolean = { true },
) {
    val currentValueState: MutableState<T> = mutableStateOf(initialPosition)
    val currentValue: State<T> get() = currentValueState

    val offsetState: MutableFloatState = mutableFloatStateOf(Float.NaN)
    val offset: State<Float> get() = offsetState

    var anchors: Map<Float, T> = emptyMap()

    fun setCurrentValue(value: T) {
        currentValueState.value = value
    }

    /**
     * Animates the offset to the anchor of the target and then makes it the current value. A
     * target without an anchor, or a state whose offset is not known yet, just takes the value.
     */
    suspend fun animateTo(target: T, spec: AnimationSpec<Float> = animationSpec) {
        val targetOffset = anchors.entries.firstOrNull { it.value == target }?.key
        val start = offsetState.floatValue
        if (targetOffset != null && !start.isNaN()) {
            animate(start, targetOffset, animationSpec = spec) { value, _ ->
                offsetState.floatValue = value
            }
        } else if (targetOffset != null) {
            offsetState.floatValue = targetOffset
        }
        currentValueState.value = target
    }
}
