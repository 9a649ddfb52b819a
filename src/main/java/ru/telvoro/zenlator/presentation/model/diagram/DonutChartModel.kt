/*
 * Holds the data for one donut chart: a title, a description, flags for the left and right period
 * controls, and the slices. Each slice carries a value, its display text and a color name. By
 * default the chart has no slices, is clickable and is animated.
 */
package ru.telvoro.zenlator.presentation.model.diagram

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.businessmodel.vienna.ViennaColorName

@Immutable
data class DonutChartModel(
    val title: String = "",
    val description: String = "",
    val hasLeftPeriod: Boolean = true,
    val hasRightPeriod: Boolean = true,
    val slices: StableList<SliceModel> = StableList(emptyList()),
    val isClickable: Boolean = true,
    val isAnimationEnabled: Boolean = true,
) {
    @Immutable
    data class SliceModel(
        val value: Float,
        val displayValue: String = "",
        val color: ViennaColorName
    )
}
