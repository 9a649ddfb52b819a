/*
 * Measures two layout-id-tagged children with the same incoming constraints and places them side
 * by side, both on the top edge. The second child is pulled back over the first by gap pixels.
 */
package screens

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.ranges.coerceAtLeast

/**
 * Lays out the "secondContentLayoutId" child so that it overlaps the optional
 * "firstContentLayoutId" child by [gap] pixels.
 */
@Suppress("MagicNumber")
class ContentPairMeasurePolicy(
    val gap: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val firstPlaceable =
            measurables.firstOrNull { it.layoutId == "firstContentLayoutId" }
                ?.measure(constraints)
        // first throws NoSuchElementException if no child carries the second id. Only the first
        // child is optional.
        val secondPlaceable =
            measurables.first { it.layoutId == "secondContentLayoutId" }
                .measure(constraints)
        val secondOffset = firstPlaceable?.width ?: gap
        // With a first child 100 wide, a gap of 20 and a second child 50 wide, the second sits at
        // x = 80 and width = 130. With no first child, the offset is gap, so the second sits at 0.
        // If the first is narrower than gap, the negative shift is coerced so width is never below
        // the second child's.
        val width = (secondPlaceable.width + secondOffset - gap).coerceAtLeast(secondPlaceable.width)
        // Only the second child sets the height, so a taller first child extends past the layout
        // bounds.
        val height = secondPlaceable.height
        return layout(width, height) {
            firstPlaceable?.placeRelative(0, 0)
            secondPlaceable.placeRelative(secondOffset - gap, 0)
        }
    }
}
