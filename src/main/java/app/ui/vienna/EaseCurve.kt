package app.ui.vienna

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * Easing curves of the Vienna press and fade animations.
 * The original curve parameters are unknown; each uses Compose's standard [FastOutSlowInEasing].
 */
object EaseCurve {
    /** Easing of the press scale animation. */
    val pressEasing: Easing = FastOutSlowInEasing

    /** Easing of the short colour and fade animations. */
    val quickEasing: Easing = FastOutSlowInEasing

    /** Easing of the size and scale part of the fade visibility transition. */
    val fadeEasing: Easing = FastOutSlowInEasing
}
