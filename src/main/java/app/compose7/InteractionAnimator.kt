/*
 * Drives one animatable float from the latest interaction. A press, hover or focus start maps to
 * its own value, and anything else, null included, maps to defaultValue. animateToInteraction
 * animates only when the value differs from the target, passing the previous and new interactions
 * to PaddingModifiers.animateElevation. animateToCurrentInteraction snaps to the current
 * interaction's value. previousInteraction is updated in finally blocks, so it advances even after
 * cancellation.
 */
package app.compose7

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import animation.AnimationSpecs
import app.swipe.math.FloatUtils
import ui.interaction.FocusStart
import ui.interaction.HoverStart
import ui.interaction.PressStart

class InteractionAnimator(
    private var defaultValue: Float,
    private var pressedValue: Float,
    private var hoveredValue: Float,
    private var focusedValue: Float
) {
    /**
     * Starts at defaultValue, so the first press with defaultValue 0 and pressedValue 4 animates 0
     * to 4 with a null previous interaction.
     */
    private val animatable = Animatable(FloatUtils(defaultValue), AnimationSpecs.dpConverter)
    /**
     * Holds the interaction whose value was last animated or snapped to, and serves as the
     * starting interaction for the next animation.
     */
    private var previousInteraction: Interaction? = null
    private var currentInteraction: Interaction? = null

    /**
     * Animates to the target value corresponding to [interaction] and records this interaction
     * as the [currentInteraction].
     */
    suspend fun animateToInteraction(interaction: Interaction?) {
        val target = when (interaction) {
            is PressStart -> {
                pressedValue
            }

            is HoverStart -> {
                hoveredValue
            }

            is FocusStart -> {
                focusedValue
            }

            else -> {
                defaultValue
            }
        }
        // Recorded before animating, so a later animateToCurrentInteraction targets it even if
        // this call is cancelled.
        currentInteraction = interaction
        try {
            // When the value already equals the target, no animation runs, but the finally block
            // still records the interaction.
            if (!FloatUtils.isEqual(((animatable.valueState as androidx.compose.runtime.State<*>).value as FloatUtils).value, target)) {
                PaddingModifiers.animateElevation(animatable, target, previousInteraction, interaction)
            }
        } finally {
            // Runs after completion, cancellation or an exception alike.
            previousInteraction = interaction
        }
    }

    /**
     * Snaps to the value corresponding to the [currentInteraction] without animating.
     */
    suspend fun animateToCurrentInteraction() {
        val target = when (currentInteraction) {
            is PressStart -> {
                pressedValue
            }

            is HoverStart -> {
                hoveredValue
            }

            is FocusStart -> {
                focusedValue
            }

            else -> {
                defaultValue
            }
        }
        // This return comes before the try, so previousInteraction is left unchanged when no snap
        // is needed.
        if (FloatUtils.isEqual(((animatable.valueState as androidx.compose.runtime.State<*>).value as FloatUtils).value, target)) {
            return
        }
        try {
            animatable.snapTo(FloatUtils(target))
        } finally {
            previousInteraction = currentInteraction
        }
    }
}
