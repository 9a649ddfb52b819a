/*
 * Suspends until a Color Animatable has animated to targetValue with the given finite spec; it
 * adds nothing beyond forwarding the arguments.
 */
package app.ui.vienna

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.graphics.Color

suspend fun animateToTarget(
    animatable: Animatable<Color, *>,
    targetValue: Color,
    animationSpec: FiniteAnimationSpec<Color>
) {
    animatable.animateTo(targetValue = targetValue, animationSpec = animationSpec)
}
