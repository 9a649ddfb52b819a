package ui.components

import androidx.compose.runtime.y2_2
import animation.AnimationRunner
import app.navbar.ComposableLambda

/**
 * Animates from the holder's current value to [target].
 */
suspend fun animateToValue(holder: GraphicsLayerHolder, target: Float) {
    // The animatable must be a y2_2, or the cast throws ClassCastException.
    val start = (holder.animatable as y2_2).b()
    AnimationRunner.animate(start, target, null, ComposableLambda(holder, 13))
}
