/*
 * Describes the top app bar's sizes, paddings and text styles as properties. It also declares
 * three composable functions that return State<Color> for a collapse fraction, so colours can
 * follow the bar as it collapses, and callers that read the value recompose when it changes. Those
 * functions can only be called during composition.
 */
package ru.telvoro.alrazo.compose.widget.navBar.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle
import app.ixtario.content.TypographyStyle

@Stable
public interface ViennaTopAppBarStyle {
    public val contentHorizontalPadding: Dp
    public val height: Dp
    public val titleTextStyle: TypographyStyle
    public val titleTextColor: Color
    /**
     * This limits only the title; the subtitle has no line limit here.
     */
    public val titleMaxLines: Int
    public val subtitleTextStyle: TypographyStyle
    public val subtitleTextColor: Color
    public val titleHorizontalPadding: Dp
    public val actionIconsSpacing: Dp
    public val actionTextStyle: TypographyStyle
    public val indicatorStyle: ViennaIndicatorStyle

    /**
     * Background colour at the given collapse fraction.
     */
    @Composable
    public fun backgroundColor(fraction: Float): State<Color>

    /**
     * Navigation icon colour at the given collapse fraction.
     */
    @Composable
    public fun navigationIconColor(fraction: Float): State<Color>

    /**
     * Actions colour at the given collapse fraction.
     */
    @Composable
    public fun actionsColor(fraction: Float): State<Color>
}
