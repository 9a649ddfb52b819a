/*
 * Builds icon-button appearance and dimension values from theme colour tokens and fixed dp sizes.
 * The appearance builders are composable because Material's ButtonDefaults.buttonColors and
 * ButtonColors.contentColor may only run during composition. The dimension builders are plain
 * functions and can be called anywhere.
 */
package zh5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonAppearance
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonDimensions
import app.spinner.DefaultSpinnerStyle
import app.spinner.SpinnerDefaults
import theme.ColorTokens

/**
 * Provides default values for [ViennaIconButton]
 */
object ViennaIconButtonDefaults {

    /**
     * The default colours use green for both enabled and disabled backgrounds. The spinner always
     * takes contentPrimary, even when the caller passes other colours.
     */
    @Composable
    fun createAppearance(
        colors: ButtonColors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Green,
            disabledBackgroundColor = Color.Green,
            disabledContentColor = ColorTokens.contentDisabled()
        ),
    ): ViennaIconButtonAppearance =
        DefaultViennaIconButtonAppearance(
            spinnerStyle = DefaultSpinnerStyle(
                color = ColorTokens.contentPrimary(),
            ),
            colors = colors,
            pressedBackgroundColor = ColorTokens.pressedBackground(),
        )

    /**
     * Only padding can be overridden; the 16dp radius, small spinner and 24×24dp content box are
     * fixed.
     */
    fun createDimensions(
        padding: PaddingValues = PaddingValues(
            horizontal = 24.dp,
            vertical = 16.dp,
        ),
    ): ViennaIconButtonDimensions =
        DefaultViennaIconButtonDimensions(
            paddingValues = padding,
            borderRadius = 16.dp,
            spinnerDimensions = SpinnerDefaults.SMALL,
            contentWidth = 24.dp,
            contentHeight = 24.dp,
        )

    /**
     * Same as createDimensions except for smaller default padding (16dp horizontal, 8dp vertical)
     * and a 12dp radius.
     */
    fun createCompactDimensions(
        padding: PaddingValues = PaddingValues(
            horizontal = 16.dp,
            vertical = 8.dp,
        ),
    ): ViennaIconButtonDimensions =
        DefaultViennaIconButtonDimensions(
            paddingValues = padding,
            borderRadius = 12.dp,
            spinnerDimensions = SpinnerDefaults.SMALL,
            contentWidth = 24.dp,
            contentHeight = 24.dp,
        )

    @Composable
    internal fun createDefaultAppearance(): ViennaIconButtonAppearance {
        // The enabled content colour here is contentPrimary, which the spinner below reads back.
        val colors = ButtonDefaults.buttonColors(
            backgroundColor = ColorTokens.backgroundPrimary(),
            disabledBackgroundColor = ColorTokens.backgroundDisabled(),
            contentColor = ColorTokens.contentPrimary(),
            disabledContentColor = ColorTokens.contentDisabled()
        )

        // contentColor returns a State, so .value reads it once, during this composition.
        return DefaultViennaIconButtonAppearance(
            spinnerStyle = DefaultSpinnerStyle(
                color = colors.contentColor(enabled = true).value,
            ),
            colors = colors,
            pressedBackgroundColor = ColorTokens.pressedBackground(),
        )
    }

    /**
     * As in createDefaultAppearance, the spinner follows the caller's enabled content colour. The
     * pressed background, however, is the staticPressedBackground token rather than
     * pressedBackground().
     */
    @Composable
    internal fun createAppearanceWithColors(
        colors: ButtonColors,
    ): ViennaIconButtonAppearance =
        DefaultViennaIconButtonAppearance(
            spinnerStyle = DefaultSpinnerStyle(
                color = colors.contentColor(enabled = true).value,
            ),
            colors = colors,
            pressedBackgroundColor = ColorTokens.staticPressedBackground,
        )
}
