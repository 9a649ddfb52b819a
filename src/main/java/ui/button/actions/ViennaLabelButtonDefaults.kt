/*
 * Builds default label-button settings by combining the icon-button, spinner and indicator
 * defaults with ColorTokens colours. defaultDimensions is a plain function, so it can be called
 * outside composition. defaultAppearance is @Composable because its default arguments call
 * ButtonDefaults.buttonColors and ViennaIndicatorDefaults.style, so it must be called during
 * composition.
 */
package ui.button.actions

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import zh5.DefaultViennaIconButtonAppearance
import zh5.ViennaIconButtonDefaults
import app.ui.compose4.DefaultViennaIndicatorStyle
import app.ui.compose4.ViennaIndicatorDefaults
import spinner.DefaultViennaSpinnerStyle
import theme.ColorTokens
import app.ixtario.content.TypographyStyle

/**
 * Each call makes a new instance. In defaultAppearance, textColor cannot be passed in, so it is
 * always ColorTokens.labelTextColor(). That is the same token the default spinner uses, and it
 * applies even when a custom iconButtonAppearance is given.
 */
object ViennaLabelButtonDefaults {
    /**
     * Сгенерировать значения параметров отображения кнопки-надписи
     */
    fun defaultDimensions(): DefaultViennaLabelButtonDimensions =
        DefaultViennaLabelButtonDimensions(
            iconButtonDimensions = ViennaIconButtonDefaults.createDimensions(),
            textToButtonSpacing = 8.dp,
            textStyle = TypographyStyle.B3_MEDIUM,
        )

    /**
     * Сгенерировать внешний вид кнопки-надписи с указанными параметрами
     */
    @Composable
    fun defaultAppearance(
        iconButtonAppearance: DefaultViennaIconButtonAppearance = DefaultViennaIconButtonAppearance(
            DefaultViennaSpinnerStyle(
                color = ColorTokens.labelTextColor()
            ),
            ButtonDefaults.buttonColors(
                containerColor = ColorTokens.buttonContainerColor(),
                disabledContainerColor = ColorTokens.buttonDisabledContainerColor(),
                disabledContentColor = ColorTokens.buttonDisabledContentColor(),
            ),
            ColorTokens.iconButtonColor(),
        ),
        indicatorStyle: DefaultViennaIndicatorStyle = ViennaIndicatorDefaults.style(),
    ): DefaultViennaLabelButtonAppearance =
        DefaultViennaLabelButtonAppearance(
            iconButtonAppearance = iconButtonAppearance,
            textColor = ColorTokens.labelTextColor(),
            indicatorStyle = indicatorStyle,
        )
}
