package ui.components

import androidx.compose.runtime.MutableFloatState
import animation.AnimationRunner
import app.navbar.ComposableLambda

/**
 * Animates from the holder's current value to [target].
 */
suspend fun animateToValue(holder: GraphicsLayerHolder, target: Float) {
    // The animatable must be a MutableFloatState, or the cast throws ClassCastException.
    val start = (holder.animatable as MutableFloatState).floatValue
    AnimationRunner.animate(start, target, null, ComposableLambda(holder, 13))
}
