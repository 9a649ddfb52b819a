/*
 * Lays out a required main child and an optional callout child, both measured with the incoming
 * constraints. The callout is placed below the main content but pulled up so it overlaps it by
 * CalroRiaOffset. Only the part of the callout that reaches past the main content adds to the
 * reported height.
 */
package templates

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

object CalroRiaMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        // Throws NoSuchElementException if no child carries the "MainContentId" layout id.
        val main = measurables.first { measurable ->
            measurable.layoutId == "MainContentId"
        }.measure(constraints)

        val calroRia = measurables.firstOrNull { measurable ->
            measurable.layoutId == "CalroRiaId"
        }?.measure(constraints)

        val calloutOffset = CalroRiaOffset
        val offset = calloutOffset.roundToPx()

        // The callout overlaps the main content by the offset
        val extraHeight = calroRia?.height?.let { (it - offset).coerceAtLeast(0) } ?: 0

        // Width is always constraints.maxWidth. Example: main 100px, callout 40px, offset 16px
        // gives height 100 + 24 = 124.
        return layout(
            constraints.maxWidth,
            main.height + extraHeight
        ) {
            main.place(0, 0)
            calroRia?.place(0, main.height - offset)
        }
    }
}
