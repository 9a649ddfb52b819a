/*
 * Holds one complete set of donut chart style values as an immutable data class implementing
 * DonutChartStyle. No property has a default, so every value must be supplied.
 */
package ru.telvoro.zenlator.presentation.model.diagram

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Compose may treat instances as stable, and equality is structural: two styles with identical
 * values compare equal.
 */
@Immutable
data class DefaultDonutChartStyle(
    override val titleTextColor: Color,
    override val titleTextStyle: TextStyle,
    override val descriptionTextColor: Color,
    override val descriptionTextStyle: TextStyle,
    override val sliceTextColor: Color,
    override val sliceTextStyle: TextStyle,
    override val sliceDefaultColor: Color,
    override val sliceThickness: Dp,
    override val sliceTextPadding: Dp,
    override val sliceGapInDegree: Float,
    override val startAngle: Float,
    override val chartHorizontalPaddings: Dp,
    override val centerDataVerticalOffset: Dp,
) : DonutChartStyle
