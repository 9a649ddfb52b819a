/*
 * Describes a top app bar style in which the background, navigation icon and action colors can
 * blend by an animation fraction from an optional starting color to a final color. All other
 * properties are fixed values passed through to ViennaTopAppBarStyle. Each color function works
 * out the blended color during composition and returns the MutableState that rememberLongState
 * gives for it.
 */
package app.navbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import app.ui.compose4.DefaultViennaIndicatorStyle
import androidx.compose.ui.graphics.lerp
import app.util.rememberLongState
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle

data class DefaultViennaNavBarStyle(
    val backgroundColorBeforeAnimation: Color?,
    val backgroundColor: Color,
    override val contentHorizontalPadding: Dp,
    override val height: Dp,
    override val titleTextStyle: TypographyStyle,
    override val titleTextColor: Color,
    override val titleMaxLines: Int,
    override val subtitleTextStyle: TypographyStyle,
    override val subtitleTextColor: Color,
    override val titleHorizontalPadding: Dp,
    override val actionIconsSpacing: Dp,
    override val actionTextStyle: TypographyStyle,
    val actionsTintBeforeAnimation: Color?,
    val actionsTint: Color,
    val navigationTintBeforeAnimation: Color?,
    val navigationTint: Color,
    override val indicatorStyle: DefaultViennaIndicatorStyle,
) : ViennaTopAppBarStyle {
    @Composable
    override fun backgroundColor(fraction: Float): MutableState<Color> {
        // A fraction of 0 gives start, 1 gives end and 0.5 their midpoint. If
        // backgroundColorBeforeAnimation is null, the result is backgroundColor for every
        // fraction.
        val end = this.backgroundColor
        val start = this.backgroundColorBeforeAnimation
        // lerp is called only when a starting color exists; otherwise end is used as is.
        val color = if (start != null) lerp(start, end, fraction) else end
        return rememberLongState(color)
    }

    @Composable
    override fun navigationIconColor(fraction: Float): MutableState<Color> {
        val end = this.navigationTint
        val start = this.navigationTintBeforeAnimation
        // Uses the same blending as the background, from navigationTintBeforeAnimation to
        // navigationTint.
        val color = if (start != null) lerp(start, end, fraction) else end
        return rememberLongState(color)
    }

    @Composable
    override fun actionsColor(fraction: Float): MutableState<Color> {
        val end = this.actionsTint
        val start = this.actionsTintBeforeAnimation
        // Uses the same blending for the actions, from actionsTintBeforeAnimation to actionsTint.
        val color = if (start != null) lerp(start, end, fraction) else end
        return rememberLongState(color)
    }
}
