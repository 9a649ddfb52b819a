package app.animation.coroutines

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

/** Animates [animatable] to [targetValue] with a default spring. */
fun animateToTargetBlock(
    animatable: Animatable<Float, AnimationVector1D>,
    targetValue: Float,
): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(targetValue, spring())
}

/** Snaps [animatable] back to zero when it is idle and [targetValue] is one. */
fun resetWhenIdleBlock(
    animatable: Animatable<Float, AnimationVector1D>,
    targetValue: Float,
): suspend CoroutineScope.() -> Unit = {
    if (!animatable.isRunning && targetValue == 1f) {
        // Checking isRunning first means an animation in flight is never cut short by this snap.
        animatable.snapTo(0f)
    }
}
