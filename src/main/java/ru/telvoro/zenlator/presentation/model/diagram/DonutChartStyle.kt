package ru.telvoro.zenlator.presentation.model.diagram

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.compose11.TextStyle2

@Stable
interface DonutChartStyle {
    // diagram title
    val titleTextStyle: TextStyle2
    val titleTextColor: Color

    // diagram description
    val descriptionTextStyle: TextStyle2
    val descriptionTextColor: Color

    // distance from the edge to the diagram
    val chartHorizontalPaddings: Dp

    // shift along Y-axis from center
    val centerDataVerticalOffset: Dp

    // style of text on a slice
    val sliceTextStyle: TextStyle2
    val sliceTextColor: Color
    val sliceTextPadding: Dp

    val sliceDefaultColor: Color
    val sliceThickness: Dp
    /**
     * Empty angle, in degrees, left between neighbouring slices.
     */
    val sliceGapInDegree: Float

    // start angle for counting
    val startAngle: Float
}
