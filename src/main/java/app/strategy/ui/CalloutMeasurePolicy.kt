package app.strategy.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class CalloutMeasurePolicy(
    val gap: Dp,
    val variant: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A child's layoutId must match this variant's anchor id; first() throws
        // NoSuchElementException when none does.
        val anchorId =
            when (variant) {
                0 -> "squircleCellId"
                1 -> "mainContentId"
                else -> "columnId"
            }

        // Find the first measurable that is the anchor
        val anchor = measurables.first { it.layoutId == anchorId }
        val anchorPlaceable = anchor.measure(constraints)

        // Find the first measurable that will act as the callout
        val calloutMeasurable = measurables.firstOrNull { it.layoutId == "calroRiaId" }
        // Without a callout the layout is the anchor's height alone.
        val calloutPlaceable = calloutMeasurable?.measure(constraints)

        // The callout overlaps the anchor by the gap, only the rest adds to the height
        val verticalChange = calloutPlaceable?.let {
            (it.height - gap.roundToPx()).coerceAtLeast(0)
        } ?: 0

        // Example: anchor 200 px, callout 100 px, gap 36 px gives height 264; a callout shorter
        // than the gap adds 0.
        return layout(
            width = constraints.maxWidth,
            height = anchorPlaceable.height + verticalChange,
            placementBlock = CalloutLayoutBlock(anchorPlaceable, calloutPlaceable, gap, variant),
        )
    }
}
