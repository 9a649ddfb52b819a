/*
 * Computes vertical offsets for up to three placeables and passes each one, with its offset, to
 * PlacementScope helpers. Variant 0 stacks the content below an animated position; other variants
 * put the content at the bottom and the overlay between the top placeable and the content.
 */
package app.compose.lambdas

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import kotlin.math.roundToInt

internal class ViennaSafeLayoutPlacer(
    val top: Placeable?,
    val position: Int,
    val content: Placeable?,
    val overlay: Placeable?,
    val variant: Int,
) : (PlacementScope) -> Unit {

    override fun invoke(layout: PlacementScope) {
        if (this.variant == 0) {
            // The top moves at 0.3 of the content's rate: with position 200 and height 400 its
            // offset is -60.
            top?.let { PlacementScope.A(layout, it, 0, ((position - it.height) * 0.3f).roundToInt()) }
            // ImageOverlayMeasurePolicy always supplies content here, because it measures
            // successScreen with first.
            PlacementScope.A(layout, content!!, 0, position)
            overlay?.let { layout.v(it, 0, 0, 0.0f) }
        } else {
            top?.let { PlacementScope.s(layout, it, 0, 0) }
            val contentHeight = content?.height ?: 0
            // Half of the height left after content and overlay, but never above the top
            // placeable's bottom: position 1000 with heights 300 and 100 gives 300.
            val contentTop = ((position - contentHeight - (overlay?.height ?: 0)) / 2).coerceAtLeast(top?.height ?: 0)
            overlay?.let { PlacementScope.s(layout, it, 0, contentTop) }
            content?.let { PlacementScope.s(layout, it, 0, position - it.height) }
        }
    }
}
