/*
 * Lays out children in a two-column grid, treating every four items as two rows of two. Each item
 * is measured at about half the width. An odd last item can optionally be measured with the full
 * constraints. Height is summed from the measured heights and spacing. Positioning is handed to
 * LinePlacement with the counts computed here.
 */
package premium.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class GridMeasurePolicy2(
    val spacing: Int,
    val itemSize:Int,
    val centerLast: Boolean
) : MeasurePolicy {

    /**
     * Worked example with 6 items, a maxWidth of 400, itemSize 16, spacing 8 and item heights of
     * 50: each item gets a maxWidth of 192. The height is (50 + 50 + 16) for the one full group,
     * plus 50 for the remaining row, which is 166.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        val itemCount = measurables.size
        val fullRows = itemCount / 4
        val remainder = itemCount % 4
        val hasFullRows = fullRows > 0
        val fullItemsCount = itemCount - remainder

        val placeables = measurables.mapIndexed { index, measurable ->
            val isLastOrphan =
                centerLast && index >= fullItemsCount && index == itemCount - 1 && remainder % 2 == 1

            // Every item except a centered odd last one takes half of the width left after the gap
            val childConstraints = if (isLastOrphan) {
                constraints
            } else {
                val horizontalOffset = (constraints.maxWidth - itemSize) / 2
                constraints.copy(
                    minWidth = (constraints.minWidth - itemSize) / 2,
                    maxWidth = horizontalOffset
                )
            }
            measurable.measure(childConstraints)
        }

        val width = constraints.maxWidth

        val placeablesCount = placeables.size
        val fullRowsCount = placeablesCount / 4
        val remainderRowCount = placeablesCount % 4

        // Each group of four adds the heights of the first two items plus two spacings. This
        // assumes every row is as tall as the first ones.
        val contentHeight = if (fullRowsCount > 0) {
            (placeables[0].height + placeables[1].height + (spacing * 2)) * fullRowsCount
        } else 0

        // When the count divides by four, the result is minus spacing. That takes one spacing away
        // from the total built by the full groups.
        val remainderItemsHeight = when (remainderRowCount) {
            1, 2 -> {
                placeables.last().height
            }

            3 -> {
                placeables[placeablesCount - 2].height + placeables.last().height
            }

            else -> (0 - spacing)
        }

        val height = contentHeight + remainderItemsHeight

        return layout(width, height) {
            LinePlacement(
                hasFullRows,
                fullRows,
                ArrayList(placeables),
                itemSize,
                spacing,
                remainder,
                fullItemsCount,
                1
            )
        }
    }
}
