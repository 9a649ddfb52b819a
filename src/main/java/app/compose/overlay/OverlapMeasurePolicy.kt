/*
 * Measures children with a minimum width of 0 and stacks them top to bottom, moving each child
 * after the first by its own overlap offset or by the column default. The height pass and the
 * placement loop apply the same offset and spacing rules, so the two must stay in step or items
 * will overflow or leave gaps. The stacking mode sets the z-order, putting later children either
 * in front of or behind earlier ones.
 */
package app.compose.overlay

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal class OverlapMeasurePolicy(
    private val overlapOffset: Int,
    private val spacing: Int,
    private val alignment: Alignment.Horizontal,
    private val mode: Stacking
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // An unbounded max width is replaced by 0, so children of a horizontally unbounded parent
        // are measured with a max width of 0.
        val maxWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else 0
        val childConstraints = constraints.copy(minWidth = 0, maxWidth = maxWidth)
        val placeables = measurables.map { it.measure(childConstraints) }
        val width = if (constraints.hasFixedWidth) {
            constraints.maxWidth
        } else {
            placeables.maxOfOrNull { it.width } ?: 0
        }
        // Every item but the first is shifted by its overlap offset
        val height = placeables.foldIndexed(0) { i, acc, placeable ->
            val offset = if (i == 0) 0 else {
                (placeable.parentData as? OverlapParentData)
                    ?.overlapOffset ?: overlapOffset
            }

            val size = placeable.height
            val space = if (i == placeables.lastIndex) 0 else spacing

            // Example with heights 40 and 30, spacing 8 and offset -16: the first item adds 40 + 8
            // = 48, and the second adds 30 - 16 with no trailing space, giving 62.
            acc + size + space + offset
        }

        return layout(width, height) {
            var y = 0

            placeables.forEachIndexed { i, placeable ->
                val parentData = placeable.parentData as? OverlapParentData
                val parentAlignment = parentData?.horizontalAlignment ?: alignment

                val offset = if (i == 0) 0 else {
                    parentData?.overlapOffset ?: overlapOffset
                }

                val xPosition = when (parentAlignment) {
                    Alignment.CenterHorizontally -> (width - placeable.width) / 2
                    Alignment.End -> width - placeable.width
                    else -> 0
                }

                val zIndex = when (mode) {
                    // IN_FRONT_OF counts z upward from lastIndex so that later items draw on top.
                    // BEHIND counts down so that earlier items draw on top.
                    Stacking.IN_FRONT_OF -> placeables.lastIndex + i
                    Stacking.BEHIND -> placeables.lastIndex - i
                }

                placeable.place(xPosition, y + offset, zIndex.toFloat())

                y += placeable.height + offset + spacing
            }
        }
    }
}
