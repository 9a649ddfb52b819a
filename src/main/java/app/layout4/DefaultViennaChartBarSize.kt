/*
 * Carries the bar chart sizing values that ViennaChartBarSize requires as overridden constructor
 * properties, and adds value-based equals, hashCode and toString over all seven of them. Two
 * instances built with equal dimensions, padding, bar size and skeleton list compare equal and
 * hash alike, so callers can compare or key on them the way they would with a data class.
 */
package app.layout4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import app.vienna.chart.DefaultChartItemBarSize
import ru.telvoro.alrazo.compose.widget.chartbar.ViennaChartBarSize

class DefaultViennaChartBarSize(
    override val height: Dp,
    override val spacing: Dp,
    override val contentPadding: PaddingValues,
    override val barSize: DefaultChartItemBarSize,
    override val skeletonsHeight: List<Float>,
    override val skeletonPaddingVertical: Dp,
    override val skeletonMinimumHeight: Dp,
) : ViennaChartBarSize {

    /**
     * The is check also rejects null. skeletonsHeight is compared as a List, element by element in
     * order, so [0.8, 0.6] and [0.6, 0.8] are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DefaultViennaChartBarSize &&
            height == other.height &&
            spacing == other.spacing &&
            contentPadding == other.contentPadding &&
            barSize == other.barSize &&
            skeletonsHeight == other.skeletonsHeight &&
            skeletonPaddingVertical == other.skeletonPaddingVertical &&
            skeletonMinimumHeight == other.skeletonMinimumHeight
    }

    /**
     * Uses the same seven fields as equals, in declaration order, folded with multiplier 31, so
     * equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = height.hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + contentPadding.hashCode()
        result = 31 * result + barSize.hashCode()
        result = 31 * result + skeletonsHeight.hashCode()
        result = 31 * result + skeletonPaddingVertical.hashCode()
        result = 31 * result + skeletonMinimumHeight.hashCode()
        return result
    }

    /**
     * These local vals shadow the Dp properties with their string forms; the remaining fields are
     * interpolated directly through their own toString.
     */
    override fun toString(): String {
        val height = height.toString()
        val spacing = spacing.toString()
        val skeletonPaddingVertical = skeletonPaddingVertical.toString()
        val skeletonMinimumHeight = skeletonMinimumHeight.toString()
        return "DefaultViennaChartBarSize(height=$height, spacing=$spacing, contentPadding=$contentPadding, " +
            "barSize=$barSize, skeletonsHeight=$skeletonsHeight, skeletonPaddingVertical=$skeletonPaddingVertical, " +
            "skeletonMinimumHeight=$skeletonMinimumHeight)"
    }
}
