/*
 * Builds ready-made button appearances and dimension sets for the Vienna theme. Every appearance
 * factory returns a DefaultTorleViaAppearance whose spinner style is derived from the enabled
 * content color of its ButtonColors, so the spinner tracks the text color. themeColors is the
 * shared helper: it varies only the enabled colors and keeps the disabled pair fixed. Appearance
 * factories are composable because they read theme colors and button color State. The dimension
 * factories are plain functions that pair padding, a Dp value, a text style and a spinner size.
 */
package torlevia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.telvoro.alrazo.compose.widget.ViennaSpinnerStyle
import app.spinner.DefaultSpinnerStyle
import app.spinner.SpinnerDefaults
import theme.ViennaColors
import app.ixtario.content.TypographyStyle

object TorleViaDefaults {
    /**
     * The spinnerStyle default reads the colors parameter. Kotlin evaluates defaults left to
     * right, so passing custom colors also recolors the default spinner unless spinnerStyle is
     * given explicitly.
     */
    @Composable
    fun appearanceWithStyle(
        colors: ButtonColors = themeColors(ViennaColors.accentBackground, ViennaColors.accentContent),
        pressedBackgroundColor: Color = ViennaColors.accentPressedBackground,
        spinnerStyle: ViennaSpinnerStyle = DefaultSpinnerStyle(colors.contentColor(enabled = true).value),
    ): DefaultTorleViaAppearance {
        return DefaultTorleViaAppearance(
            colors = colors,
            pressedBackgroundColor = pressedBackgroundColor,
            spinnerStyle = spinnerStyle
        )
    }

    /**
     * Only the enabled background and content vary. Disabled buttons always get the theme's
     * disabledBackground and disabledContent, whatever is passed in.
     */
    @Composable
    fun themeColors(
        backgroundEnabledColor: Color,
        contentEnabledColor: Color,
    ): ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundEnabledColor,
        contentColor = contentEnabledColor,
        disabledBackgroundColor = ViennaColors.disabledBackground,
        disabledContentColor = ViennaColors.disabledContent
    )

    /**
     * Unlike the other appearances, the pressed background here is fixed to
     * defaultPressedBackground and cannot be overridden.
     */
    @Composable
    fun defaultAppearance(
        colors: ButtonColors = ButtonDefaults.buttonColors(
            backgroundColor = ViennaColors.defaultBackground,
            contentColor = ViennaColors.defaultContent,
            disabledBackgroundColor = ViennaColors.defaultDisabledBackground,
            disabledContentColor = ViennaColors.defaultDisabledContent
        )
    ): DefaultTorleViaAppearance {
        return DefaultTorleViaAppearance(
            colors = colors,
            pressedBackgroundColor = ViennaColors.defaultPressedBackground,
            spinnerStyle = DefaultSpinnerStyle(colors.contentColor(enabled = true).value)
        )
    }

    /**
     * The colors argument has no default. The pressed color defaults to the enabled background
     * with alpha set to 0.7, not multiplied by it; for example, a background at alpha 0.5 gives a
     * pressed color at alpha 0.7.
     */
    @Composable
    fun primaryAppearance(
        colors: ButtonColors,
        pressedBackgroundColor: Color = colors
            .backgroundColor(enabled = true)
            .value
            .copy(alpha = 0.7f),
    ): DefaultTorleViaAppearance {
        return DefaultTorleViaAppearance(
            colors = colors,
            pressedBackgroundColor = pressedBackgroundColor,
            spinnerStyle = DefaultSpinnerStyle(
                colors.contentColor(enabled = true).value
            )
        )
    }

    /**
     * Built through themeColors, so overriding only the background keeps the standard disabled
     * colors.
     */
    @Composable
    fun secondaryAppearance(
        colors: ButtonColors = themeColors(ViennaColors.secondaryBackground, ViennaColors.primaryContent),
        pressedBackgroundColor: Color = ViennaColors.pressedBackground,
    ): DefaultTorleViaAppearance {
        return DefaultTorleViaAppearance(
            colors = colors,
            pressedBackgroundColor = pressedBackgroundColor,
            spinnerStyle = DefaultSpinnerStyle(
                colors.contentColor(enabled = true).value
            )
        )
    }

    /**
     * The background is transparent in both states, so only the content color and the pressed
     * background distinguish this button visually.
     */
    @Composable
    fun tertiaryAppearance(
        colors: ButtonColors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = ViennaColors.primaryContent,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = ViennaColors.disabledContent
        ),
        pressedBackgroundColor: Color = ViennaColors.pressedBackground,
    ): DefaultTorleViaAppearance {
        return DefaultTorleViaAppearance(
            colors = colors,
            pressedBackgroundColor = pressedBackgroundColor,
            spinnerStyle = DefaultSpinnerStyle(
                colors.contentColor(enabled = true).value
            )
        )
    }


    /**
     * By default this gives 16dp horizontal and 10dp vertical padding, paired with 12dp, B2_MEDIUM
     * text and the large spinner. Only the padding can be overridden.
     */
    fun largeDimensions(
        padding: PaddingValues = PaddingValues(
            start = 16.dp,
            top = 10.dp,
            end = 16.dp,
            bottom = 10.dp,
        ),
    ): DefaultTorleViaDimensions {
        return DefaultTorleViaDimensions(
            padding = padding,
            radius = 12.dp,
            textStyle = TypographyStyle.B2_MEDIUM,
            spinnerDimensions = SpinnerDefaults.LARGE
        )
    }

    /**
     * Padding is a fixed 16dp on every side, with 16dp and the small spinner. Only the text style,
     * B1_MEDIUM by default, can be changed.
     */
    fun smallDimensions(
        textStyle: TypographyStyle = TypographyStyle.B1_MEDIUM,
    ): DefaultTorleViaDimensions {
        return DefaultTorleViaDimensions(
            padding = PaddingValues(16.dp),
            radius = 16.dp,
            textStyle = textStyle,
            spinnerDimensions = SpinnerDefaults.SMALL
        )
    }
}
