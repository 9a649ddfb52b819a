/*
 * Lays out three children tagged by layoutId in a column that fills the incoming maximum size. The
 * top and bottom sections are measured first at their natural heights. The middle section gets
 * whatever height is left between them.
 */
package ui.layout.stacked

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

object ThreeSectionMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Dropping minHeight lets each section take its natural height instead of being stretched
        // to the parent's minimum.
        val looseConstraints = constraints.copy(minHeight = 0)
        // Only the first child with each id is measured and placed; any others are ignored.
        val stackedTopContentPlaceable = measurables
            .firstOrNull { it.layoutId == "topContent" }
            ?.measure(looseConstraints)
        val stackedBottomContentPlaceable = measurables
            .firstOrNull { it.layoutId == "bottomContent" }
            ?.measure(looseConstraints)
        // For example, a maxHeight of 800 with a 100-pixel top and a 200-pixel bottom leaves 500
        // for the middle. A missing section counts as 0.
        val stackedMidContentHeight = constraints.maxHeight - (stackedBottomContentPlaceable?.height ?: 0) - (stackedTopContentPlaceable?.height ?: 0)
        val stackedMidContentPlaceable = measurables
            .firstOrNull { it.layoutId == "midContent" }
            ?.measure(
                looseConstraints
                    .copy(maxHeight = stackedMidContentHeight)
            )


        return layout(constraints.maxWidth, constraints.maxHeight) {
            stackedTopContentPlaceable?.placeRelative(0, 0)
            // The bottom section sits flush with the bottom edge.
            stackedBottomContentPlaceable?.placeRelative(0, constraints.maxHeight - stackedBottomContentPlaceable.height)
            // The middle starts right under the top section, or at 0 without one.
            stackedMidContentPlaceable?.placeRelative(0, stackedTopContentPlaceable?.height ?: 0)
        }
    }
}
