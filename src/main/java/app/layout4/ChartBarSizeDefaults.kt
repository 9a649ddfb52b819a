/*
 * Builds the default sizing for the bar chart: fixed dp values for height, spacing and padding, a
 * per-bar size with a flexible and a fixed minimum height, and five skeleton bar heights given as
 * fractions between 0.2 and 1.
 */
package app.layout4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.vienna.chart.DefaultChartItemBarSize

object ChartBarSizeDefaults {
    /**
     * The sizes are stored as plain floats and converted with .dp only when the object is built.
     */
    private const val height: Float = 180f
    private const val spacing: Float = 8f
    private const val paddingHorizontal: Float = 24f
    private const val paddingVertical: Float = 8f
    private const val itemMinFlex: Float = 68f
    private const val itemMinWidth: Float = 16f

    fun defaultBarSize(): DefaultViennaChartBarSize {
        val padding =
            PaddingValues(
                horizontal = paddingHorizontal.dp,
                vertical = paddingVertical.dp,
            )
        val itemSize =
            DefaultChartItemBarSize(
                flexMinHeight = itemMinFlex.dp,
                minHeight = itemMinWidth.dp,
            )

        // Each call returns a new instance; the skeleton padding and skeleton minimum height are
        // literal dp values, not taken from the constants above.
        return DefaultViennaChartBarSize(
            height = height.dp,
            spacing = spacing.dp,
            contentPadding = padding,
            barSize = itemSize,
            skeletonsHeight = listOf(.8f, .6f, 1f, .4f, .2f),
            skeletonPaddingVertical = 28.dp,
            skeletonMinimumHeight = 2.dp,
        )
    }
}
