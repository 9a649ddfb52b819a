/*
 * Stacks a required main-content child and an optional callout child, found by layout id, so the
 * callout's top overlaps the main content's bottom by CalloutOffset.
 */
package dispute.ui2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

// Places the suggest callout below the main content so that it slides under it by CalloutOffset.
internal object CalloutMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Throws if no child has MainContentId; both children get the parent's full constraints.
        val mainContent = measurables.first { it.layoutId == "MainContentId" }.measure(constraints)
        val callout = measurables.firstOrNull { it.layoutId == "CalroRiaId" }?.measure(constraints)

        val widthPx = constraints.maxWidth
        val calloutOffsetPx = CalloutOffset.roundToPx()
        // Example: a 60px callout with a 36px offset gives 24px of extra height, so a 100px main
        // content yields a 124px layout.
        val slideOffset = callout?.height?.minus(calloutOffsetPx)?.coerceAtLeast(0) ?: 0
        return layout(widthPx, mainContent.height + slideOffset) {
            mainContent.place(0, 0)
            callout?.place(0, mainContent.height - calloutOffsetPx)
        }
    }
}
