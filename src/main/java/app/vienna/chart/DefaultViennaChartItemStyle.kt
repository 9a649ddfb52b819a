package app.vienna.chart

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.chartitem.ViennaChartItemStyle

/**
 * Plain value holder for every ViennaChartItemStyle field. As a data class, two styles built from
 * equal values compare equal.
 */
data class DefaultViennaChartItemStyle(
    override val barColor: Color,
    override val barSelectedColor: Color,
    override val topTextColor: Color,
    override val topSelectedTextColor: Color,
    override val bottomTextColor: Color,
    override val bottomSelectedTextColor: Color,
    override val topTextStyle: TypographyStyle,
    override val selectedTopTextStyle: TypographyStyle,
    override val bottomTextStyle: TypographyStyle,
    override val selectedBottomTextStyle: TypographyStyle,
    override val topTextContainerSpacing: Dp,
    override val bottomTextContainerSpacing: Dp,
    override val topTextContainerHeight: Dp,
    override val bottomTextContainerHeight: Dp,
    override val barMinimumHeight: Dp,
    override val topTextContainerMaxWidth: Dp,
    override val bottomTextContainerMaxWidth: Dp,
) : ViennaChartItemStyle
