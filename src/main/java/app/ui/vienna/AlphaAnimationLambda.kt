/*
 * Suspends while a Float Animatable animates to visibleAlpha if visibleState is true, or to 1f
 * otherwise, using the same spec either way.
 */
package app.ui.vienna

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState

suspend fun alphaAnimation(
    animatable: Animatable<Float, *>,
    visibleAlpha: Float,
    animationSpec: AnimationSpec<Float>,
    visibleState: MutableState<Boolean>
) {
    if (visibleState.value) {
        animatable.animateTo(visibleAlpha, animationSpec)
    } else {
        animatable.animateTo(1f, animationSpec)
    }
}
