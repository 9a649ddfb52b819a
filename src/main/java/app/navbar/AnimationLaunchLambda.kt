/*
 * Starts up to two title animations as children of the scope passed to invoke, both through
 * CoroutineLauncher.launch with the same null, null and 3 arguments. When layoutState is non-null
 * it launches OffsetAnimationLambda with the expanded state and its animator. It always launches
 * VisibilityAnimationLambda with the width animator and state. Both lambdas get the same
 * placeable, targetWidth and isExpanded.
 */
package app.navbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import app.animation.OffsetAnimator
import app.coroutines12.CoroutineLauncher
import app.ui.compose11.AnnotatedText
import kotlinx.coroutines.CoroutineScope

/**
 * Carries the inputs for both launched lambdas: placeable, targetWidth and isExpanded go to both,
 * expandedState and expandedWidthAnimatable only to the offset lambda, and containerWidth,
 * animateWidth, widthAnimatable and widthExpandedState only to the visibility lambda.
 */
class AnimationLaunchLambda(
    val layoutState: AnnotatedText?,
    val placeable: Placeable,
    val targetWidth: Float,
    val isExpanded: Boolean,
    val expandedState: MutableState<Boolean>?,
    val expandedWidthAnimatable: OffsetAnimator?,
    val containerWidth: Int,
    val animateWidth: Boolean,
    val widthAnimatable: OffsetAnimator,
    val widthExpandedState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchEffect: CoroutineScope) {
        // layoutState is only tested for null; when it is null the offset animation is not
        // started, but the visibility animation below still is.
        if (layoutState != null) {
            CoroutineLauncher.launch(
                launchEffect,
                null,
                null,
                OffsetAnimationLambda(placeable, targetWidth, isExpanded, expandedState, expandedWidthAnimatable),
                3
            )
        }
        CoroutineLauncher.launch(
            launchEffect,
            null,
            null,
            VisibilityAnimationLambda(isExpanded, containerWidth, placeable, animateWidth, widthAnimatable, targetWidth, widthExpandedState),
            3
        )
    }
}
