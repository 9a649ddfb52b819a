/*
 * Holds one wrapped line of chips and works out its width, gaps included, and its tallest height.
 */
package app.tordalix

import androidx.compose.ui.layout.Placeable

class ChipsLine(
    spacing: Int,
    val placeables: ArrayList<Placeable>,
) {
    /**
     * Three chips 50 wide with spacing 8 give 166, while an empty line gives minus spacing.
     */
    val width = placeables
        .sumOf { it.width }
        .let { it + ((placeables.size - 1) * spacing) }

    val height = placeables.maxOfOrNull { it.height } ?: 0
}
