package banners2

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

import app.swipe.math.l_2

/**
 * Placement logic of viennaSafeLayout for the optional start and end placeables and the center
 * placeable.
 *
 * @param startPlaceable An optional placeable, centered vertically
 * @param endPlaceable An optional placeable, placed at the top towards the end side
 * @param centerPlaceable The placeable placed at the start, centered vertically
 */
class ViennaSafeLayoutBlock(
    val startPlaceable: Placeable?,
    val endPlaceable: Placeable?,
    val centerPlaceable: Placeable,
    val containerHeight: Int,
    val containerWidth: Int,
    val measureScope: MeasureScope,
) : (Placeable.PlacementScope) -> Unit {
    override operator fun invoke(placementScope: Placeable.PlacementScope) {
        val start = startPlaceable
        val center = centerPlaceable
        if (start != null) {
            val leadingPlaceableWidth = start.o
            val centerPlaceableWidth = center.o
            // This uses integer division. A containerWidth of 100, a center width of 60 and a
            // start width of 20 give a margin of 30.
            val centerEndMargin = (containerWidth - centerPlaceableWidth + leadingPlaceableWidth) / 2
            // With Ltr the factor becomes 2, so X is containerWidth minus the margin (70 in the
            // example above). Any other direction makes the factor 0, so X is 0.
            val layoutDirectionMultiplier = if (measureScope.layoutDirection == l_2.Ltr) {
                1f
            } else {
                -1f
            }

            // End-aligned horizontally within the width left of the margin, centered vertically
            val startPlaceableX = Math.round(
                (layoutDirectionMultiplier + 1f) * ((containerWidth - centerEndMargin) / 2f),
            )
            // The factor 1 + 0 keeps the placeable vertically centered at rounded half of the
            // leftover height.
            val startPlaceableY = Math.round(
                (1f + 0f) * ((containerHeight - start.p) / 2f),
            )

            Placeable.PlacementScope.s(placementScope, start, startPlaceableX, startPlaceableY)
        }

        endPlaceable?.let { end ->
            val layoutDirectionMultiplier = when (measureScope.layoutDirection) {
                l_2.Ltr -> {
                    1f
                }
                else -> {
                    -1f
                }
            }

            // End-aligned horizontally, top-aligned vertically
            val endEndX = Math.round(
                (layoutDirectionMultiplier + 1f) * ((containerWidth - end.o) / 2f),
            )
            // The factor 1 + -1 is 0, so the end placeable always sits at Y = 0.
            val endEndY = Math.round(
                (1f + -1f) * ((containerHeight - end.p) / 2f),
            )

            Placeable.PlacementScope.s(placementScope, end, endEndX, endEndY)
        }

        // The center placeable is placed last, at X = 0 whatever the layout direction.
        val centerEndX = 0
        val centerEndY = Math.round(
            (1 + 0f) * ((containerHeight - center.p) / 2f),
        )

        Placeable.PlacementScope.s(placementScope, center, centerEndX, centerEndY)
    }
}
