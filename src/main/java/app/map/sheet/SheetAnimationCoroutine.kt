/*
 * Animates the sheet to a target offset inside a drag. It sets the state's animation target and
 * running flag, animates from the raw offset, and turns each frame into a drag delta through
 * DragDeltaAction.
 */
package app.map.sheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.DragScope
import animation.AnimationSpecs
import kotlin.jvm.internal.Ref

suspend fun DragScope.animateSheet(state: AnimatedSpec, targetOffset: Float, animationSpec: AnimationSpec<Float>) {
    val isAnimationRunning = state.isAnimationRunning
    val animationTarget = state.animationTarget
    val lastOffset = Ref.FloatRef()
    lastOffset.element = (state.rawOffset.value as Number).toFloat()
    animationTarget.value = targetOffset
    isAnimationRunning.value = true
    try {
        val animatable = AnimationSpecs.createAnimatable(lastOffset.element)
        val dragAction = DragDeltaAction(this, lastOffset, 0)
        animatable.animateTo(targetOffset, animationSpec, block = dragAction)
    } catch (e: Throwable) {
        animationTarget.value = null
        isAnimationRunning.value = false
        throw e
    }
    animationTarget.value = null
    isAnimationRunning.value = false
}
