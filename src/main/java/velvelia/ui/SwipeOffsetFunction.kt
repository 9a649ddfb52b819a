/*
 * A function object whose behaviour is chosen by kind. Kind 1 takes a drag delta as a Float and
 * writes new offsets into the SwipeableState, then returns Unit. Every other kind returns an
 * IntOffset built from the state's current offset.
 */
package velvelia.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.IntOffset
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin

@OptIn(ExperimentalMaterialApi::class)
class SwipeOffsetFunction(
    private val collapseTarget: SwipeableState<Int>,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Negating the rounded offset moves content upward as the offset grows. For example, an
        // offset of 120.4 gives y = -120.
        0 -> IntOffset(x = 0, y = -collapseTarget.offset.value.roundToInt())
        1 -> {
            // Any argument that is not a Float throws ClassCastException.
            val value = p1 as Float
            val newAbsolute = collapseTarget.absoluteOffset.floatValue + value
            // Example with bounds 0..300, an absolute offset of 0 and a value of -30: newAbsolute
            // is -30, newOffset is 0 and overflow is -30.
            val newOffset = newAbsolute.coerceIn(collapseTarget.minBound, collapseTarget.maxBound)
            val overflow = newAbsolute - newOffset
            val anchors = collapseTarget.resistance
            var springOffset = 0f
            if (anchors != null) {
                // A negative overflow means the drag went past minBound. A zero or positive
                // overflow uses factorAtMax.
                val slack =
                    if (overflow < 0f) anchors.factorAtMin
                    else anchors.factorAtMax

                // A slack of 0 turns off the rubber band and also avoids dividing basis by zero.
                if (slack != 0f) {
                    val basis = anchors.basis
                    // Overflow beyond the bounds is damped along a sine curve.
                    val rubberBandRange = (overflow / basis).coerceIn(-1f, 1f)
                    // Continuing the example with basis 300 and slack 10: the range is -0.1, and
                    // sin(-0.157) × 30 ≈ -4.7. The result can never exceed basis/slack in size.
                    springOffset = sin(rubberBandRange * PI.toFloat() / 2) * (basis / slack)
                }
            }

            collapseTarget.offsetState.floatValue = newOffset + springOffset
            collapseTarget.overflowState.floatValue = overflow
            // Keeps the unclamped sum so that the next delta continues from where the finger
            // really is.
            collapseTarget.absoluteOffset.floatValue = newAbsolute
            Unit
        }
        else -> IntOffset(x = 0, y = -collapseTarget.offset.value.roundToInt())
    }
}
