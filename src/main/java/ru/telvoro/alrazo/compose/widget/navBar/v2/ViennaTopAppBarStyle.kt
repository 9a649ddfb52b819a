package ru.telvoro.alrazo.compose.widget.navBar.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle
import app.ixtario.content.TypographyStyle

@Stable
public interface ViennaTopAppBarStyle {
    public val collapsedHeight: Dp
    public val expandedHeight: Dp
    public val spacing: Dp
    public val horizontalPadding: Dp
    public val titleTextStyle: TypographyStyle
    public val subtitleTextStyle: TypographyStyle
    public val titleTextColor: Color
    public val maxTitleLines: Int
    public val indicatorStyle: ViennaIndicatorStyle
    public val actionColor: Color
    public val actionTextStyle: TypographyStyle

    /**
     * Движение при коллапсе.
     */
    @Composable
    public fun getTitleOffsetState(fraction: Float): MutableState<Float>
    @Composable
    public fun getSubtitleOffsetState(fraction: Float): MutableState<Float>
    /**
     * Takes the same collapse fraction as the offset getters and returns the icon's alpha as
     * state.
     */
    @Composable
    public fun getIconAlphaState(fraction: Float): MutableState<Float>

}
