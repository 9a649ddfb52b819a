/*
 * Holds all the colors, text styles and dp sizes a chart item uses: six colors, four typography
 * styles and seven Dp values. Each one overrides a property of ViennaChartItemStyle. As a data
 * class it compares, hashes and copies by all seventeen properties. The companion factory rebuilds
 * the inline Color and Dp values from raw Long and Float arguments and hands them to the
 * constructor by position.
 */
package app.vienna.chart

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.chartitem.ViennaChartItemStyle

/**
 * The factory passes its arguments by position, so any change to this parameter order must also be
 * made there. Swapping two Colors or two Dps would still compile.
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
) : ViennaChartItemStyle {
    /**
     * toULong passes the Long's 64 bits on unchanged, so each color argument must already be a
     * packed Compose Color value. Each Float becomes a Dp of that many dp, so 4f gives 4.dp.
     */
    companion object {
        /**
         * Builds the style from packed Color values and dp amounts as plain floats, the form Java
         * callers pass (they cannot reach the constructor, whose parameters are inline classes).
         */
        @JvmStatic
        fun of(
            barColor: Long,
            barSelectedColor: Long,
            topTextColor: Long,
            topSelectedTextColor: Long,
            bottomTextColor: Long,
            bottomSelectedTextColor: Long,
            topTextStyle: TypographyStyle,
            selectedTopTextStyle: TypographyStyle,
            bottomTextStyle: TypographyStyle,
            selectedBottomTextStyle: TypographyStyle,
            topTextContainerSpacing: Float,
            bottomTextContainerSpacing: Float,
            topTextContainerHeight: Float,
            bottomTextContainerHeight: Float,
            barMinimumHeight: Float,
            topTextContainerMaxWidth: Float,
            bottomTextContainerMaxWidth: Float,
        ): DefaultViennaChartItemStyle = DefaultViennaChartItemStyle(
            Color(barColor.toULong()),
            Color(barSelectedColor.toULong()),
            Color(topTextColor.toULong()),
            Color(topSelectedTextColor.toULong()),
            Color(bottomTextColor.toULong()),
            Color(bottomSelectedTextColor.toULong()),
            topTextStyle,
            selectedTopTextStyle,
            bottomTextStyle,
            selectedBottomTextStyle,
            Dp(topTextContainerSpacing),
            Dp(bottomTextContainerSpacing),
            Dp(topTextContainerHeight),
            Dp(bottomTextContainerHeight),
            Dp(barMinimumHeight),
            Dp(topTextContainerMaxWidth),
            Dp(bottomTextContainerMaxWidth),
        )
    }
}
