/*
 * Stores a float in a MutableFloatState each time it is invoked. Kind 0 derives the value from the
 * layout coordinates it receives, and any other kind adds offset to the Float it is given.
 */
package app.gift.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.c_2
import androidx.compose.ui.layout.d0_2

class OffsetUpdateLambda(
    val offset: Float,
    val state: MutableFloatState,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val coordinates = value as LayoutCoordinates
                // The low 32 bits of the packed position hold its y coordinate.
                val y = Float.fromBits((d0_2.i(coordinates) and 0xffffffffL).toInt()) + offset +
                    coordinates[c_2.b_3]
                state.floatValue = y
            }
            1 -> {
                // For example, 10f with offset -4f stores 6f; an argument that is not a Float
                // throws ClassCastException.
                val sum = (value as Float) + offset
                state.floatValue = sum
            }
            else -> {
                val sum = (value as Float) + offset
                state.floatValue = sum
            }
        }
        return Unit
    }
}
