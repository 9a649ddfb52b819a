/*
 * Horizontal arrangement for wrapping rows. The first non-empty row is spread edge to edge. Any
 * later row with fewer items than the widest row seen so far reuses that row's column grid,
 * treating each item as the width of the row's first item. The widest count is stored in the
 * instance and never reset.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

class SpaceBetweenHorizontal : Arrangement.Horizontal {
    override val spacing: Dp = 8.dp
    private var maxCount: Int = 0

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray
    ) {
        // Example: totalSize 300 with four 40px items gives a gap of (300 − 160) / 3 ≈ 46.67 and
        // positions 0, 87, 173 and 260. A later row of two 40px items then lands at 0 and 87.
        val maxChildrenCount = maxCount

        var usedSpace = 0
        if (sizes.isNotEmpty()) {
            usedSpace = sizes.sum()
            // A row shorter than the widest row seen so far keeps the column grid of the full rows
            val spaceBetweenElements =
                if (sizes.size < maxChildrenCount) {
                    (totalSize - sizes.first() * maxChildrenCount).toFloat() / (maxChildrenCount - 1)
                } else {
                    (totalSize - usedSpace).toFloat() / (sizes.lastIndex).coerceAtLeast(1)
                }

            var currentCoordinate = 0f
            sizes.forEachIndexed { index, size ->
                outPositions[index] = currentCoordinate.roundToInt()
                currentCoordinate += size + spaceBetweenElements
            }
        }

        // Updated after positioning, so a row is always compared only with the rows arranged
        // before it.
        maxCount = maxCount.coerceAtLeast(sizes.size)
    }

    override fun toString(): String = "CreateCategoryScreen#SpaceBetween"
}
