/*
 * Plays the card cover reveal in the caller's coroutine scope. Two cover animations run as
 * launched children while the function sets three visibility flags on a fixed timeline, and it
 * does nothing when isSecureEnabled is false.
 */
package calviria.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.compose.lambdas.ViennaSuccessScreenAnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public suspend fun CoroutineScope.reveal(
    isSecureEnabled: Boolean,
    runAnimation: ViennaSuccessScreenAnimationSpec,
    onCoverAnimate: Animatable<Float, AnimationVector1D>,
    onCoverGoneAnimate: Animatable<Float, AnimationVector1D>,
    isCoverSideVisible: MutableState<Boolean>,
    isCoverGoneSideVisible: MutableState<Boolean>,
    isRequisitesHintVisible: MutableState<Boolean>,
) {
    if (!isSecureEnabled) {
        return
    }

    launch {
        onCoverAnimate.animateTo(1f)
    }
    launch {
        onCoverGoneAnimate.animateTo(1f, runAnimation.animationSpec)
    }
    // With animationsDelayMillis 500 the flags turn on at 400, 500 and 780 ms. A value under 100
    // makes this delay non-positive, so it returns at once.
    delay(runAnimation.animationsDelayMillis - 100)
    isCoverSideVisible.value = true
    delay(100)
    isCoverGoneSideVisible.value = true
    delay(280)
    isRequisitesHintVisible.value = true
}
