/*
 * Animates a draggable float state from its current value to targetValue inside a drag scope. For
 * the whole run, the state shows a pending target and a running flag. Both are cleared in a
 * finally block, so they reset even when the animation is cancelled or throws.
 */
package app.compose7

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.DragScope
import animation.AnimationSpecs
import app.map.sheet.DragDeltaAction
import kotlin.jvm.internal.Ref

class DragAnimationLambda(
    private val state: DraggableFloatState,
    private val targetValue: Float,
    private val animationSpec: AnimationSpec<Float>
) {
    suspend fun invoke(scope: DragScope) {
        val ref = Ref.FloatRef()
        // The start value is read once and held in ref, which DragDeltaAction receives together
        // with the scope.
        ref.element = (state.valueState as androidx.compose.runtime.MutableFloatState).floatValue
        
        // These are set before the first frame so observers see the target and the running flag
        // while frames are applied.
        state.pendingTarget.value = targetValue
        state.isRunning.value = true
        
        try {
            AnimationSpecs.toAnimatable(ref.element).animateTo(
                targetValue, 
                animationSpec, 
                block = DragDeltaAction(scope, ref, 1)
            )
        } finally {
            // Clearing here also covers cancellation, so the state never stays marked running
            // after this returns.
            state.pendingTarget.value = null
            state.isRunning.value = false
        }
    }
}
