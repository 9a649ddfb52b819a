/*
 * Size contract for a bar chart: overall height, spacing, content padding, the size of each bar
 * and settings for skeleton placeholders.
 */
package ru.telvoro.alrazo.compose.widget.chartbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.chartitem.ViennaChartItemBarSize

@Stable
interface ViennaChartBarSize {

    val height: Dp

    val spacing: Dp

    val contentPadding: PaddingValues

    val barSize: ViennaChartItemBarSize

    /**
     * These are plain Float values, unlike the Dp-typed fields around them.
     */
    val skeletonsHeight: List<Float>

    val skeletonPaddingVertical: Dp

    val skeletonMinimumHeight: Dp
}
