/*
 * Stacks children vertically. Each child may be as wide as the incoming max width plus the spacing
 * on both sides, and it is shifted left by the spacing so it overhangs both edges. The layout is
 * the incoming max width wide and the summed child heights minus verticalOffset tall.
 */
package app.compose.widgets

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class SpacedRowMeasurePolicy(val spacing: Dp, val verticalOffset: Int) :
    MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val spacingPx: Int = spacing.roundToPx()
        // Example: 8dp at density 2 gives 16px, so a 300px max width lets children reach 332px.
        val childConstraints =
            constraints.copy(
                maxWidth = (spacingPx * 2) + constraints.maxWidth
            )
        val placeables = measurables.map { it.measure(childConstraints) }
        val width = constraints.maxWidth
        var height = 0
        for (placeable in placeables) {
            height += placeable.height
        }
        return layout(
            width,
            height - verticalOffset
        ) {
            // Children are wider than the layout by the spacing on each side;
            // every child after the first overlaps the previous one by the offset.
            var y = 0
            placeables.forEachIndexed { index, placeable ->
                placeable.placeRelative(-spacingPx, if (index == 0) y else y - verticalOffset)
                y += placeable.height
            }
        }
    }
}
