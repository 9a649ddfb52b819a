/*
 * Holds the stepper's top text settings and picks the title and subtitle colors from the enabled
 * flag. Both color getters share one disabled color and pass the chosen value through
 * resolveStateBoolean, so they must be called from composition.
 */
package alrazo.stepper.style

import graphics.ColorValue
import app.ixtario.content.TypographyStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.stepper.TopTextContainerStyle

data class DefaultTopTextContainerStyle(
    override val verticalSpacing: Dp,
    override val horizontalSpacing: Dp,
    override val titleTextStyle: TypographyStyle,
    val titleTextColor: ColorValue,
    override val titleMaxLines: Int = 1,
    override val subtitleTextStyle: TypographyStyle,
    val subtitleTextColor: ColorValue,
    override val subtitleMaxLines: Int,
    val labelTextStyle: TypographyStyle,
    val labelTextColor: ColorValue,
    val labelMaxLines: Int = 1,
    val disabledTextColor: ColorValue,
    override val skeletonWidths: Pair<Float, Float>,
) : TopTextContainerStyle {

    /**
     * A disabled subtitle uses disabledTextColor, not subtitleTextColor, so with enabled = false
     * it gets the same color as a disabled title.
     */
    @Composable
    override fun getSubtitleTextColor(enabled: Boolean): MutableState<ColorValue> =
        (if (enabled) subtitleTextColor else disabledTextColor).resolveStateBoolean()

    @Composable
    override fun getTitleTextColor(enabled: Boolean): MutableState<ColorValue> =
        (if (enabled) titleTextColor else disabledTextColor).resolveStateBoolean()
}
