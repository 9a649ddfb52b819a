/*
 * Per-item chart styling in which bar colour, top and bottom text colour, and top and bottom text
 * style each come in a normal and a selected variant.
 */
package ru.telvoro.alrazo.compose.widget.chartitem

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle

/**
 * Colours, text styles and sizes of a chart item, declared stable for Compose.
 */
@Stable
interface ViennaChartItemStyle {
    val barColor: Color

    val barSelectedColor: Color

    val topTextColor: Color

    val topSelectedTextColor: Color

    val bottomTextColor: Color

    val bottomSelectedTextColor: Color

    val topTextStyle: TypographyStyle

    val selectedTopTextStyle: TypographyStyle

    val bottomTextStyle: TypographyStyle

    val selectedBottomTextStyle: TypographyStyle

    /**
     * Spacing, fixed heights and maximum widths for the top and bottom text containers, plus a
     * minimum bar height, all in Dp.
     */
    val topTextContainerSpacing: Dp

    val bottomTextContainerSpacing: Dp

    val topTextContainerHeight: Dp

    val bottomTextContainerHeight: Dp

    val barMinimumHeight: Dp

    val topTextContainerMaxWidth: Dp

    val bottomTextContainerMaxWidth: Dp
}
