/*
 * Supplies preset looks for TorleVia. The appearance is built during composition from theme tokens
 * with a secondary background, and there are small and large dimension presets.
 */
package app.ixtario.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.spinner.DefaultSpinnerStyle
import app.spinner.SpinnerDefaults
import theme.ColorTokens

@Composable
public fun defaultAppearance(): DefaultTorleViaAppearance {
    val color = ButtonDefaults.buttonColors(
        backgroundColor = ColorTokens.secondary(),
        contentColor = ColorTokens.textPrimary(),
        disabledBackgroundColor = ColorTokens.backgroundDisabled(),
        disabledContentColor = ColorTokens.textDisabled()
    )

    // The label and spinner both use textPrimary, so the spinner matches the text on the secondary
    // background; no border is drawn.
    return DefaultTorleViaAppearance(
        colors = color,
        border = null,
        spinnerStyle = DefaultSpinnerStyle(
            ColorTokens.textPrimary()
        )
    )
}
/**
 * A getter, so each read builds a new instance. Small uses 16 by 8 dp inner padding, 12 dp corners
 * and the SMALL spinner.
 */
public val smallDimensions: DefaultTorleViaDimensions
    get() = DefaultTorleViaDimensions(
        paddingValues = PaddingValues(
            horizontal = 16.dp,
            vertical = 8.dp,
        ),
        outerPaddingValues = PaddingValues(16.dp),
        borderRadius = 12.dp,
        textStyle = TypographyStyle.B2_MEDIUM,
        spinnerDimensions = SpinnerDefaults.SMALL
    )

/**
 * Large doubles small's inner padding to 32 by 16 dp and uses 16 dp corners; the outer padding
 * stays 16 dp on every side.
 */
public val largeDimensions: DefaultTorleViaDimensions
    get() = DefaultTorleViaDimensions(
        paddingValues = PaddingValues(
            horizontal = 32.dp,
            vertical = 16.dp,
        ),
        outerPaddingValues = PaddingValues(all = 16.dp),
        borderRadius = 16.dp,
        textStyle = TypographyStyle.B1_MEDIUM,
        spinnerDimensions = SpinnerDefaults.LARGE
    )
