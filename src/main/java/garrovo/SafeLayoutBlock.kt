/*
 * Placement step of a two-slot row: the left piece goes at x 0, centred vertically in the
 * container, and the right piece goes at the given y and at an x picked from the available width.
 */
package garrovo

import androidx.compose.ui.layout.Placeable

/**
 * Размещает левую часть по центру по вертикали, а правую — у правого края
 * либо сразу после левой части, если места не хватает.
 */
internal class SafeLayoutBlock(
    private val leftPlaceable: Placeable,
    private val containerHeight: Int,
    private val rightPlaceable: Placeable,
    private val startSpacingPx: Int,
    private val constraintsMaxWidth: Int,
    private val rightOffsetY: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            leftPlaceable.placeRelative(
                0,
                (containerHeight - leftPlaceable.height) / 2,
            )

            val totalContentWidth =
                leftPlaceable.width + rightPlaceable.width + startSpacingPx
            // E.g. max 300, left 100, right 80, spacing 10: total 190 fits, so right sits flush at
            // x 220; with left 220 the total is 310, so right follows at x 230.
            val rightOffsetX = if (totalContentWidth < constraintsMaxWidth) {
                constraintsMaxWidth - rightPlaceable.width
            } else {
                leftPlaceable.width + startSpacingPx
            }

            rightPlaceable.placeRelative(
                rightOffsetX,
                rightOffsetY,
            )
        }
    }
}
