/*
 * Starts two animations side by side in the given scope and returns without waiting for them. When
 * visibleState is true, SceneAnimationCoroutine drives the Float animatable toward targetAlpha and
 * the Color one moves to shownValue. Otherwise, MultiActionSuspendLambda drives the Float
 * animatable and the Color one moves to hiddenValue. Both animatables share their specs across the
 * two branches.
 */
package app.ui.vienna

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.coroutines9.MultiActionSuspendLambda
import app.collect.SceneAnimationCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun visibilityAnimation(
    scope: CoroutineScope,
    visibleState: MutableState<Boolean>,
    animatable: Animatable<Float, *>,
    targetAlpha: Float,
    animationSpec: FiniteAnimationSpec<Float>,
    secondAnimatable: Animatable<Color, *>,
    shownValue: Color,
    secondAnimationSpec: FiniteAnimationSpec<Color>,
    hiddenValue: Color
) {
    if (visibleState.value) {
        // Separate launches let the alpha and colour animations run at the same time rather than
        // one after the other.
        scope.launch {
            SceneAnimationCoroutine(
                animatable = animatable,
                targetAlpha = targetAlpha,
                animationSpec = animationSpec
            )
        }
        scope.launch {
            animateToTarget(
                animatable = secondAnimatable,
                targetValue = shownValue,
                animationSpec = secondAnimationSpec
            )
        }
    } else {
        scope.launch {
            MultiActionSuspendLambda(animatable = animatable, animationSpec = animationSpec)
        }
        scope.launch {
            animateToTarget(
                animatable = secondAnimatable,
                targetValue = hiddenValue,
                animationSpec = secondAnimationSpec
            )
        }
    }
}
