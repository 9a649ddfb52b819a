/*
 * Animates a draggable state from its current offset to the anchor position of target. When the
 * anchors hold no position for that target, it does nothing. The start value is held in a
 * Ref.FloatRef and passed, together with this scope, to the ModifierHolder given to
 * AnimationRunner.
 */
package syneren

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableFloatState
import animation.AnimationRunner
import app.callbacks.ModifierHolder
import app.gestures.SyneRenState
import kotlin.jvm.internal.Ref
import ru.telvoro.addressv2.presentation.ui.compose.bottomsheet.details.SyneRenScope
import ru.telvoro.addressv2.presentation.ui.compose.bottomsheet.details.DraggableAnchors

suspend fun SyneRenScope.awaitSettleFor(
    anchors: DraggableAnchors,
    target: Any?,
    state: SyneRenState,
    velocity: Float
) {
    val key = anchors.positionOf(target)
    val value = key
    // A NaN from positionOf means target has no anchor, so no animation starts and the offset
    // stays unchanged.
    if (!java.lang.Float.isNaN(value)) {
        val start = Ref.FloatRef()
        val currentValue = (state.offsetValue as MutableFloatState).floatValue
        // An offset that is not yet initialised starts the animation from zero
        val currentOffset = if (java.lang.Float.isNaN(currentValue)) {
            0.0f
        } else {
            val value2 = (state.offsetValue as MutableFloatState).floatValue
            value2
        }
        start.element = currentOffset
        // The state's spec is cast to AnimationSpec<Float> because offsets are plain floats; the
        // velocity is passed through as given.
        val spec = state.animationSpec as AnimationSpec<Float>
        AnimationRunner.a(currentOffset, value, velocity, spec, ModifierHolder(20, this, start))
    }
}
