/*
 * Gives the default donut chart style, built from the theme's color tokens and typography.
 */
package ru.telvoro.zenlator.presentation.model.diagram

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography

object DonutChartStyleDefaults {

    /**
     * This must run inside composition because it reads LocalViennaTypography.current and the
     * dynamic color tokens. Each call builds a fresh DefaultDonutChartStyle with fixed sizes: 10dp
     * slices, 2 degree gaps between slices, and a start angle of 270.
     */
    @Composable
    fun style(): DonutChartStyle = DefaultDonutChartStyle(
        titleTextColor = ColorTokens.dynamicColorUpperN0(),
        titleTextStyle = LocalViennaTypography.current.b2Regular,

        descriptionTextColor = ColorTokens.dynamicColorUpperM0(),
        descriptionTextStyle = LocalViennaTypography.current.h3,

        sliceTextColor = ColorTokens.dynamicColorUpperN0(),
        sliceTextStyle = LocalViennaTypography.current.b3Regular,
        sliceTextPadding = 48.dp,
        sliceDefaultColor = ColorTokens.dynamicColorLowerJ(),

        chartHorizontalPaddings = 12.dp,
        sliceGapInDegree = 2f,
        startAngle = 270f,
        sliceThickness = 10.dp,
        centerDataVerticalOffset = (-4).dp
    )
}
