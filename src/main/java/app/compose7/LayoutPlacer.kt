/*
 * Places two measured children: kind 0 puts them at the given coordinates, while other kinds
 * center the first vertically within firstY and put the second on the top row, with secondX as a
 * gap and secondY as the available width.
 */
package app.compose7

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

internal class LayoutPlacer(
    private val first: Placeable,
    private val firstY: Int,
    private val second: Placeable,
    private val secondX: Int,
    private val secondY: Int,
    private val kind: Int
) : (PlacementScope) -> Unit {

    override fun invoke(scope: PlacementScope) {
        with(scope) {
            when (kind) {
                0 -> {
                    first.placeRelative(
                        x = 0,
                        y = firstY
                    )
                    second.placeRelative(
                        x = secondX,
                        y = secondY
                    )
                }

                else -> {
                    first.placeRelative(
                        x = 0,
                        y = ((firstY - first.height) / 2)
                    )
                    // Aligns the second child to the end when both fit, otherwise right after the first.
                    val combinedWidth = (first.width + second.width + secondX);
                    // Widths 100 and 60 with gap 8 need 168; with 300 available the second goes at
                    // 240, and with 150 it goes at 108.
                    val x = (if (combinedWidth < secondY) (secondY - second.width) else (first.width + secondX));
                    second.placeRelative(
                        x = x,
                        y = 0
                    )
                }
            }
        }
    }
}
