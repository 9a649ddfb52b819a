/*
 * Moves an animatable to targetValue and does nothing if it is already there. When useInteraction
 * is false, it snaps. Otherwise it animates through PaddingModifiers.animateElevation, starting
 * from the interaction the current value matches among the pressed, hovered and focused values in
 * thresholds.
 */
package app.compose7

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import app.swipe.math.FloatUtils
import ui.interaction.FocusStart
import ui.interaction.HoverStart
import ui.interaction.PressStart
import kotlinx.coroutines.CoroutineScope

class ThresholdInteractionLambda(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
    private val useInteraction: Boolean,
    private val thresholds: DateHeaderBinder,
    private val interaction: Interaction
) {
    suspend fun invoke(scope: CoroutineScope) {
        val currentValue = ((animatable.valueState as androidx.compose.runtime.State<*>).value as FloatUtils).value
        // Returning here starts neither a snap nor an animation.
        if (FloatUtils.isEqual(currentValue, targetValue)) {
            return
        }
        
        if (!useInteraction) {
            // Snapping skips animateElevation entirely, so no interaction is inferred.
            animatable.snapTo(FloatUtils(targetValue))
        } else {
            // No suspension occurs since the first read, so this equals currentValue.
            val currentVal = ((animatable.valueState as androidx.compose.runtime.State<*>).value as FloatUtils).value
            // Infer the interaction the current value belongs to, so the animation starts from it
            val previousInteraction = when {
                // The checks run in order, so if pressedValue and hoveredValue are both 8 and the
                // value is 8, a press is assumed. A value matching none of them, such as a
                // default, gives null.
                FloatUtils.isEqual(currentVal, thresholds.pressedValue) -> PressStart(0L)
                FloatUtils.isEqual(currentVal, thresholds.hoveredValue) -> HoverStart()
                FloatUtils.isEqual(currentVal, thresholds.focusedValue) -> FocusStart(0)
                else -> null
            }
            
            // The inferred interaction is the starting point, and the constructor's interaction is
            // the new one.
            PaddingModifiers.animateElevation(
                animatable,
                targetValue,
                previousInteraction,
                interaction
            )
        }
    }
}
