/*
 * Lays out two children found by layout id. The child tagged "wrapper" sets the layout's size and
 * sits at the origin. The child tagged "decorator" is placed over it using the given alignment,
 * then shifted by the offset.
 */
package alignment

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.round

/**
 * Измеряет дочерние элементы "wrapper" и "decorator"; размер раскладки равен размеру "wrapper".
 */
internal class WrapperMeasurePolicy(
    val alignment: AlignmentWrapper,
    val offset: Offset,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // first throws NoSuchElementException when no child has the id, so both tagged children
        // must be present; both receive the incoming constraints unchanged.
        val wrapper = measurables.first { it.layoutId == "wrapper" }.measure(constraints)
        val decorator = measurables.first { it.layoutId == "decorator" }.measure(constraints)
        return layout(
            wrapper.width,
            wrapper.height,
        ) {
            wrapper.placeRelative(0, 0)
            // The alignment is always computed for Ltr; placeRelative then mirrors the x position
            // when the actual layout direction is right-to-left.
            val position = alignment.align(
                IntSize(decorator.width, decorator.height),
                IntSize(wrapper.width, wrapper.height),
                LayoutDirection.Ltr,
            )
            // Example: a 20x20 decorator in a 100x50 wrapper with TopEnd gives (80, 0); an offset
            // of (4.6, -2.2) rounds to (5, -2), placing it at (85, -2).
            decorator.placeRelative(position + offset.round())
        }
    }
}
