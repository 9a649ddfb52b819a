/*
 * Forwards each animation frame to a drag. The animatable's current value minus the last recorded
 * offset is applied with dragBy, then that value is recorded, so successive frames add up to the
 * full movement. All three kinds run the same steps. Example: last offset 100 and frame value 112
 * give dragBy(12) and a new last offset of 112.
 */
package app.map.sheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.DragScope
import kotlin.jvm.internal.Ref

class DragDeltaAction(
    val scope: DragScope,
    val lastOffset: Ref.FloatRef,
    val kind: Int
) : Function1<Animatable<Float, AnimationVector1D>, Unit> {

    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        when (kind) {
            0 -> {
                val currentValue = (animatable.currentValue() as Number).toFloat()
                val delta = currentValue - lastOffset.element
                scope.dragBy(delta)
                lastOffset.element = (animatable.currentValue() as Number).toFloat()
            }

            1 -> {
                val currentValue = (animatable.currentValue() as Number).toFloat()
                val delta = currentValue - lastOffset.element
                scope.dragBy(delta)
                lastOffset.element = (animatable.currentValue() as Number).toFloat()
            }

            else -> {
                val currentValue = (animatable.currentValue() as Number).toFloat()
                val delta = currentValue - lastOffset.element
                scope.dragBy(delta)
                lastOffset.element = (animatable.currentValue() as Number).toFloat()
            }
        }
    }
}
