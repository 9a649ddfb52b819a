/*
 * Helpers that turn a fling into scrolling. flingWithDecay and flingWithAnimation run an animation
 * on a caller's AnimationState. On each frame they scroll by the difference between the clamped
 * animation value and the progress already counted. performScroll stops the animation when
 * scrolling is cancelled or leaves more than 0.5 of a delta unconsumed. Each fling returns the
 * unscrolled remainder and the animation state, so another phase can continue from them.
 * rememberSnapFlingBehavior builds a SnapFlingBehavior from a spline decay and a stiffness-400
 * spring.
 */
package app.scroll.fling2

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import java.util.concurrent.CancellationException
import kotlin.math.abs

const val maxFlingVelocity = 400f

/**
 * Runs a decay animation on [animatable] and scrolls by every animation step,
 * never going past [velocity].
 *
 * @return The part of [velocity] that was not scrolled, together with [animatable]
 */
suspend fun ScrollScope.flingWithDecay(
    velocity: Float,
    animatable: AnimationState<Float, AnimationVector1D>,
    decay: DecayAnimationSpec<Float>,
    performScroll: (Float) -> Unit,
): ActionCallback {
    var consumedByScroll = 0f
    // A nonzero velocity means the state is still moving, so the decay continues it as a
    // sequential animation instead of starting from rest.
    val isSequential = animatable.velocity != 0f

    animatable.animateDecay(decay, sequentialAnimation = isSequential) {
        // With a limit of 100 and an animation value of 130, the clamp gives 100, so scrolling
        // stops at the limit. A negative limit clamps from below instead.
        val scrollValue = clampToLimit(value, velocity)
        // Only the per-frame step is scrolled: if the clamped value moves from 40 to 55, 15 is
        // passed to scrollBy.
        this.performScroll(this@flingWithDecay, performScroll, scrollValue - consumedByScroll)
        consumedByScroll = scrollValue
    }

    // consumedByScroll tracks clamped animation progress, not what scrollBy actually consumed. If
    // the animation stops at 70 of 100, the remainder is 30.
    return ActionCallback(velocity - consumedByScroll, animatable)
}

/**
 * Animates [animatable] to [velocity] with [animationSpec] and scrolls by every animation step,
 * never going past [targetState].
 *
 * @return The part of [velocity] that was not scrolled, together with the final animation state
 */
suspend fun ScrollScope.flingWithAnimation(
    velocity: Float,
    targetState: Float,
    animatable: AnimationState<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    performScroll: (Float) -> Unit
): ActionCallback {
    var consumedByScroll = 0f
    val initialVelocity = animatable.velocity
    val isSequential = animatable.velocity != 0f

    animatable.animateTo(
        velocity,
        animationSpec = animationSpec,
        sequentialAnimation = isSequential,
    ) {
        val scrollValue = clampToLimit(value, targetState)
        this.performScroll(this@flingWithAnimation, performScroll, scrollValue - consumedByScroll)
        consumedByScroll = scrollValue
    }

    val velocityAfterAnimation = animatable.velocity
    // The end velocity is capped by the starting velocity. Starting at 300 and ending at 350 gives
    // 300, and starting at 0 always gives 0.
    val finalVelocity = clampToLimit(velocityAfterAnimation, initialVelocity)

    return ActionCallback(velocity - consumedByScroll, animatable.copy(velocity = finalVelocity))
}

/**
 * Scrolls by [deltaValue] and cancels the animation when the scroll was cancelled
 * or could not consume the delta.
 */
private fun AnimationScope<Float, AnimationVector1D>.performScroll(
    scope: ScrollScope,
    onPerform: (Float) -> Unit,
    deltaValue: Float,
) {
    // A CancellationException from scrollBy stops the animation and counts as nothing consumed, so
    // onPerform still runs, with 0.
    val consumed = try {
        scope.scrollBy(deltaValue)
    } catch (error: CancellationException) {
        cancelAnimation()
        0f
    }

    onPerform(consumed)

    val leftForFling = deltaValue - consumed
    // With a delta of 10 and 9 consumed, 1 is left, which is over 0.5, so the animation stops.
    // With 9.7 consumed, 0.3 is left and the animation continues.
    if (abs(leftForFling) > 0.5f) {
        cancelAnimation()
    }
}

private fun clampToLimit(target: Float, toLimit: Float): Float {
    // A zero limit clamps every value to 0, so a fling with zero velocity scrolls nothing.
    return if (toLimit == 0f) {
        0f
    } else if (toLimit > 0) {
        target.coerceAtMost(toLimit)
    } else {
        target.coerceAtLeast(toLimit)
    }
}

@Composable
internal fun rememberSnapFlingBehavior(
    snapLayoutInfoProvider: SnapLayoutInfoProvider
): TargetedFlingBehavior {
    val density = LocalDensity.current
    val decayAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay()
    // The behavior is rebuilt only when the provider, the decay spec or the density changes.
    return remember(snapLayoutInfoProvider, decayAnimationSpec, density) {
        // Only stiffness is set here, so the spring keeps its default damping ratio.
        val springSpec: SpringSpec<Float> = spring(
            stiffness = 400f,
        )
        SnapFlingBehavior(
            snapLayoutInfoProvider = snapLayoutInfoProvider,
            decayAnimationSpec = decayAnimationSpec,
            snapAnimationSpec = springSpec,
        )
    }
}
