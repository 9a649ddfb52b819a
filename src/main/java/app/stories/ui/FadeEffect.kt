/*
 * Runs a linear fade of the animatable toward 1f only when both flags are true, or stops it when
 * fromStart is set, and calls the onFinished callback only after a completed run.
 */
package app.stories.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.LinearEasing
import animation.AnimationSpecs

suspend fun FadeEffect(
    canAnimate: Boolean,
    isEnabled: Boolean,
    fromStart: Boolean,
    animatable: Animatable<Float, AnimationVector1D>,
    onFinished: MutableState<() -> Unit>,
) {
    if (!canAnimate || !isEnabled) return
    if (fromStart) {
        animatable.stop()
    } else {
        // A full run takes 10 s; only the part left to 1f is animated
        val progress = 1f - animatable.value.toFloat()
        // With the animatable at 0.25, progress is 0.75, so the tween lasts 7500 ms; at 1f it
        // lasts 0 ms.
        val duration = (10000 * progress).toInt()
        animatable.animateTo(1f, AnimationSpecs.tween(duration, easing = LinearEasing))
        onFinished.value()
    }
}
