/*
 * Measures its one child with constraints.a and reports a size whose width can be overridden.
 * While value.text is empty and sizeState holds a non-zero number, that number replaces the
 * measured width. Instances are built and remembered by DrabeViaTextFieldBlock, which creates
 * sizeState, and variant only picks the code passed to l_2.
 */
package ui.compose3

import androidx.compose.foundation.layout.l_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import app.swipe.math.a_2
import androidx.compose.ui.text.input.TextFieldValue
class DrabeViaMeasureBlock(
    val value: TextFieldValue,
    val sizeState: MutableState<Int>,
    val variant: Int,
) : Function3<MeasureScope, Measurable, a_2, MeasureResult> {

    /**
     * Both branches measure and size the child the same way; variant 0 passes 14 to l_2 and any
     * other variant passes 20.
     */
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: a_2): MeasureResult {
        when (variant) {
            0 -> {
                val placeable = measurable.i0(constraints.a)
                // While the text is empty, a stored non-zero width takes precedence
                val width = if (value.text.length == 0 && sizeState.value != 0) sizeState.value else placeable.o
                val height = placeable.p
                val placement = l_2(placeable, 14)
                // Negative sizes are clamped to 0. For example, empty text with sizeState 120 and
                // a measured width of 40 reports 120, while text "ab" reports 40.
                return scope.o1(width.coerceAtLeast(0), height.coerceAtLeast(0), emptyMap(), placement)
            }
            else -> {
                val placeable = measurable.i0(constraints.a)
                // While the text is empty, a stored non-zero width takes precedence
                val width = if (value.text.length == 0 && sizeState.value != 0) sizeState.value else placeable.o
                val height = placeable.p
                val placement = l_2(placeable, 20)
                return scope.o1(width.coerceAtLeast(0), height.coerceAtLeast(0), emptyMap(), placement)
            }
        }
    }
}
