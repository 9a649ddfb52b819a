package app.ui.compose13

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import animation.AnimationDefaults
import animation.AnimationSpec4
import animation.AnimationSpecs
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Effect that drives [animatable] towards [target].
 * Kind 0 animates a progress fraction (target / 100) with a linear tween,
 * any other kind animates straight to [target] with the default spec.
 */
class ProgressAnimationLambda(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val target: Int,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Kind 0 reads target as a percent, so 45 becomes 0.45 and 100 becomes 1.0.
                val progress: Float = target.toFloat() / 100
                // A full bar animates faster than a partial one.
                val animationSpec: AnimationSpec4 =
                    AnimationSpecs.tween(if (target >= 100) 200 else 400, 0, AnimationDefaults.linearEasing, 2)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    Animatable3.animateTo(animatable, progress, animationSpec, null, null, continuation, 12)
                }
            }
            else -> {
                // Other kinds pass no spec and animate to target unscaled, so 45 stays 45.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    Animatable3.animateTo(animatable, target, null, null, null, continuation, 14)
                }
            }
        }
    }
}
