/*
 * Handles the end of a gesture: if no drag is in progress, it resets the raw thumb offset from
 * initialValue and calls the optional callback; otherwise it does nothing, and the argument is
 * never read.
 */
package app.slider

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.util.lerp
import kotlin.jvm.internal.Ref

class DragValueUpdater(
    val dragState: SliderDragState,
    val rawValue: MutableFloatState,
    val initialValue: Float,
    val onDragStarted: (() -> Unit)?,
    val valueRange: ClosedFloatingPointRange<Float>,
    val trackStart: Ref.FloatRef,
    val trackEnd: Ref.FloatRef
): (Float) -> Unit {

    override fun invoke(raw: Float) {
        if (!dragState.isDragging.value) {
            val rangeLength = valueRange.endInclusive - valueRange.start
            // initialValue becomes a 0..1 fraction of valueRange, then a point on the track; e.g.
            // 25 in 0..100 on a 20..280 track gives 85.
            rawValue.floatValue = lerp(
                trackStart.element,
                trackEnd.element,
                (if (rangeLength == 0f) 0f else (initialValue - valueRange.start) / rangeLength).coerceIn(0f, 1f)
            )
            onDragStarted?.invoke()
        }
    }
}
