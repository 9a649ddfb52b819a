/*
 * Settles a slider after a drag. It animates animatable to a final offset, then passes that offset
 * to SliderState.settle. When settings.g.a() is true, the animation goes to the current offset.
 * With zero velocity, it snaps to 0 or to maxOffset based on progress and drag direction.
 * Otherwise it springs to the current offset, carrying the release velocity. run suspends until
 * the chosen animation ends; if the coroutine is cancelled, animateTo throws and settle is
 * skipped.
 */
package app.compose.wrappers2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import app.spec.SliderState
import animation.y0_2
import androidx.compose.foundation.ScrollState

internal class ProgressAnimationCoroutine(
    private val owner: SliderState,
    private val settings: ScrollState,
    private val animatable: Animatable<Float, AnimationVector1D>
) {
    suspend fun run() {
        val velocity = owner.velocity
        val maxOffset = owner.maxOffset
        var settledValue = 0.0f
        // If maxOffset is 0 or negative, nothing animates and settle is never called.
        if (maxOffset.floatValue > 0.0f) {
            val current = owner.currentOffset

            val sliderPadding = SuggestionsLayouts.sliderPadding
            val minOffset = owner.minOffset.floatValue
            val stateGoal = maxOffset.floatValue
            // Progress is measured from minOffset plus sliderPadding up to maxOffset, as a
            // percentage clamped to 0..100. Example: minOffset 0, padding 20, max 220, current 120
            // gives (120 − 20) / (220 − 20) × 100 = 50. At or beyond max it is 100, and below min
            // plus padding the negative result clamps to 0.
            val targetProgress = (
                if (current >= stateGoal) {
                    100.0f
                } else {
                    (current - minOffset - sliderPadding) / (stateGoal - minOffset - sliderPadding) * 100.0f
                }
                ).coerceIn(0.0f, 100.0f)

            val startOffset = owner.startOffset.floatValue
            if (settings.g.a()) {
                animatable.animateTo(current, y0_2())
                settledValue = current
            } else if (velocity.floatValue == 0.0f) {
                // Collapse when the progress is too small for the drag direction, otherwise expand fully
                if (targetProgress == 0.0f ||
                    startOffset > current && targetProgress < 60.0f ||
                    startOffset < current && targetProgress < 10.0f
                ) {
                    // settledValue stays 0.0 in this branch, so settle receives the collapsed
                    // offset.
                    animatable.animateTo(0.0f, SuggestionsLayouts.collapseAnimationSpec)
                } else {
                    animatable.animateTo(maxOffset.floatValue, SuggestionsLayouts.expandAnimationSpec)
                    settledValue = maxOffset.floatValue
                }
            } else {
                // The release velocity is passed as the spring's initial velocity, so the motion
                // carries on smoothly from the fling instead of starting from rest.
                animatable.animateTo(current, spring(), velocity.floatValue)
                settledValue = current
            }

            // settle runs only after animateTo has returned, so the owner learns the final offset
            // once the animation has finished.
            SliderState.settle(owner, settledValue)
        }
    }
}
