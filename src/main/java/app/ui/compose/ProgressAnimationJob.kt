/*
 * Moves an Animatable to the float held in a progress state, either animated or at once, when
 * invoked as a coroutine body.
 */
package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import animation.AnimationSpecs
import kotlinx.coroutines.CoroutineScope

class ProgressAnimationJob(
    val stateHolder: Animatable<Float, AnimationVector1D>,
    val progressState: MutableFloatState,
    // 0 moves to the target with an animation spec, any other value without one
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val target = progressState.floatValue
                val spec = AnimationSpecs.tween<Float>(700, 0, null, 6)
                // Suspends until the animation ends or is interrupted; the target is read once, so
                // later changes to progressState need a new call.
                stateHolder.animateTo(target, spec)
            }
            else -> {
                val target = progressState.floatValue
                stateHolder.snapTo(target)
            }
        }
    }
}
