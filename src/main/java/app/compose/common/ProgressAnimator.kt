/*
 * Runs one of four suspendable animations on a Float Animatable, chosen by an integer variant
 * fixed at construction. Variants 0 to 2 animate to the target and then store it in the shared
 * MutableFloatState, so the next run can compare against the last settled value. Any other variant
 * adds the target to the current value instead.
 */
package app.compose.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState

/**
 * Suspend body shared by several progress effects; [variant] selects which animation runs.
 */
class ProgressAnimator(
    private val variant: Int,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val target: Float,
    private val floatState: MutableFloatState,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                animatable.animateTo(target)
                floatState.floatValue = target
            }

            1 -> {
                val oldValue = floatState.floatValue
                // A rise waits 400 ms before its 300 ms tween, while a fall or no change starts at
                // once: stored 0.2 and target 0.5 give a 400 ms wait.
                val delay = if (target > oldValue) 400 else 0
                animatable.animateTo(target, tween(300, delay))
                floatState.floatValue = target
            }

            2 -> {
                val distance = floatState.floatValue
                // Only a stored value of exactly zero delays the 400 ms eased tween, by 200 ms.
                val delay = if (distance == 0f) 200 else 0
                animatable.animateTo(target, TweenSpec(400, delay, FastOutSlowInEasing))
                floatState.floatValue = target
            }

            else -> {
                val offset = animatable.value
                val newValue = offset + target
                val max = floatState.floatValue
                // Clamps current value plus target to the range -max to 0, so value -10, target 5
                // and max 100 snap to -5; this branch never writes the state.
                animatable.snapTo(newValue.coerceIn(-max, 0f))
            }
        }
    }
}
