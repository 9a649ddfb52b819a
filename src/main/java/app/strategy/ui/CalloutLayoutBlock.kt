/*
 * Places a Compose anchor at the top-left and an optional callout directly below it, with the
 * callout drawn behind the anchor so the two can overlap.
 */
package app.strategy.ui

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.Dp

class CalloutLayoutBlock(
    val anchorPlaceable: Placeable,
    val calloutPlaceable: Placeable?,
    val gap: Dp,
    val variant: Int,
) : (PlacementScope) -> Unit {
    /**
     * Each variant value follows the same steps, so the anchor always sits at (0, 0) and the
     * callout, if present, starts at anchor height minus the gap. For example, with an anchor 100
     * px tall and an 18 dp gap at density 2 (36 px), the callout's top is at y = 64, so its top 36
     * px sit under the anchor. zIndex -1 keeps that overlapped strip hidden behind the anchor
     * rather than drawn over it.
     */
    override fun invoke(layoutScope: PlacementScope) {
        with(layoutScope) {
            when (variant) {
                0 -> {
                    anchorPlaceable.place(0, 0)
                    calloutPlaceable?.let {
                        it.place(
                            0,
                            // Either allow some overlap or a gap
                            anchorPlaceable.height - gap.roundToPx(),
                            zIndex = -1f,
                        )
                    }
                }
                1 -> {
                    anchorPlaceable.place(0, 0)
                    calloutPlaceable?.let {
                        it.place(
                            0,
                            // Either allow some overlap or a gap
                            anchorPlaceable.height - gap.roundToPx(),
                            zIndex = -1f,
                        )
                    }
                }
                else -> {
                    anchorPlaceable.place(0, 0)
                    calloutPlaceable?.let {
                        it.place(
                            0,
                            // Either allow some overlap or a gap
                            anchorPlaceable.height - gap.roundToPx(),
                            zIndex = -1f,
                        )
                    }
                }
            }
        }
    }
}
