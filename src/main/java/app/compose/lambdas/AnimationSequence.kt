/*
 * Drives one Animatable<Float> through a numbered motion recipe chosen by step, with a keyframe
 * fallback for any other number. Multi-phase steps await each animateTo in turn, so every phase
 * starts from the value the previous one reached. Step 12 reruns step 11 inside animationContext
 * on the same host.
 */
package app.compose.lambdas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import animation.v_2
import effects.animationContext
import effects.resetRepeatableSpec
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import motion.stepKeyframeValues

/** Runs one of several fixed animations on [host], picked by [step]. */
class AnimationSequence(private val host: Animatable<Float, AnimationVector1D>, private val step: Int) {
    /**
     * Suspends until the chosen animations finish; starting a new animateTo on host cancels any
     * animation already running on it.
     */
    suspend fun run() {
        when (step) {
            0 -> host.animateTo(0f, spring(dampingRatio = 1f, stiffness = 124.8f))
            // With no spec given, animateTo uses its default spring.
            1 -> host.animateTo(0f)
            2 -> host.animateTo(0f)
            3 -> host.animateTo(0f, tween(durationMillis = 90000L.toInt(), easing = v_2.c))
            4 -> host.animateTo(0f)
            // Four 3000 ms iterations with no keyframes declared, restarting from the start value
            // each time, so about 12 s in all.
            5 -> host.animateTo(0.2f, repeatable(4, keyframes {
                durationMillis = 3000
            }, RepeatMode.Restart))
            // The negative starting velocity moves the value away first, then the underdamped
            // spring overshoots around 1.
            6 -> host.animateTo(1f, spring(dampingRatio = 0.3f, stiffness = 500f), initialVelocity = -2f)
            7 -> {
                host.animateTo(15f, tween(durationMillis = 100, easing = v_2.c))
                // A 50 ms delay plus a 50 ms tween, so this phase also takes 100 ms; then a 28 ms
                // pause before the spring settles.
                host.animateTo(-30f, tween(durationMillis = 50, delayMillis = 50, easing = v_2.c))
                delay(28)
                host.animateTo(1f, spring(dampingRatio = 0.3f, stiffness = 500f))
            }
            8 -> {
                host.animateTo(0.86f, tween(durationMillis = 100, easing = v_2.c))
                host.animateTo(1.18f, tween(durationMillis = 50, delayMillis = 50, easing = v_2.c))
                delay(28)
                host.animateTo(1f, spring(dampingRatio = 0.3f, stiffness = 500f))
            }
            9 -> {
                host.animateTo(0.2f, tween(durationMillis = 100))
                host.animateTo(1f, tween(durationMillis = 400))
            }
            10 -> host.animateTo(0.97f)
            11 -> {
                // Snapping first makes the reset always start from 1, whatever value host held.
                host.snapTo(1f)
                host.animateTo(0f, resetRepeatableSpec)
            }
            12 -> withContext(animationContext) {
                AnimationSequence(host, 11).run()
            }
            else -> host.animateTo(0f, keyframes {
                // One keyframe every 50 ms, followed by one extra 50 ms slot
                stepKeyframeValues.forEachIndexed { index, value ->
                    value at index * 50
                }
                // For example, four values sit at 0, 50, 100 and 150 ms, giving 250 ms, so the
                // last 100 ms eases to 0.
                durationMillis = (stepKeyframeValues.size + 1) * 50
            })
        }
    }
}
