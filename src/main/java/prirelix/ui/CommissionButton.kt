/*
 * Draws the commission description button at the top of a screen. showButton sets the status bar
 * appearance, paints a box in the base palette color, and gives a ThreeSlotContainer two builds of
 * the same text button: buttonLambda as the primary slot and an inline preview. The private
 * lambdas share the text, colors and text style, and differ only in a disabled modifier or a shown
 * loader.
 */
package prirelix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.ColorTokens
import app.ui.theme2.TopScreenTextStyle
import app.ui.util.StatusBarAppearance
import androidx.compose.ui.res.stringResource
import premium.common.R
import ru.telvoro.soldetra.domain.entity.ButtonStyle
import ui.button.TextButton
import ui.button.disable
import app.common.ui.ThreeSlotContainer

@Composable
@Suppress("ComposableParamOrder")
fun showButton(onButtonClick: () -> Unit) {
    StatusBarAppearance(false)
    Box(
        modifier = j2_2.t(
            b3_2.c
                .background(color = ColorTokens.paletteB),
        ),
    ) {
        // Only the preview button is wired to onButtonClick; buttonLambda builds the same button
        // with no onClick.
        ThreeSlotContainer(
            primarySlot = buttonLambda,
            primaryPreview = { modifier: Modifier ->
                TextButton(
                    text = stringResource(id = R.string.prirelix_commission_description_button),
                    style = ButtonStyle(
                        foreground = ColorTokens.paletteP1,
                        background = ColorTokens.paletteP2,
                    ),
                    textStyle = TopScreenTextStyle.Button(),
                    modifier = modifier,
                    onClick = onButtonClick,
                )
            },
            contentColor = ColorTokens.paletteB,
        )
    }
}

/**
 * A file-level val, so a single lambda instance is shared; the caller supplies the modifier.
 */
private val buttonLambda = @Composable { modifier: Modifier ->
    TextButton(
        text = stringResource(id = R.string.prirelix_commission_description_button),
        style = ButtonStyle(
            foreground = ColorTokens.paletteP1,
            background = ColorTokens.paletteP2,
        ),
        textStyle = TopScreenTextStyle.Button(),
        modifier = modifier,
    )
}

/**
 * Same button as buttonLambda, but the modifier passes through disable().
 */
private val buttonLambdaDisabled = @Composable { modifier: Modifier ->
    TextButton(
        text = stringResource(id = R.string.prirelix_commission_description_button),
        style = ButtonStyle(
            foreground = ColorTokens.paletteP1,
            background = ColorTokens.paletteP2,
        ),
        textStyle = TopScreenTextStyle.Button(),
        modifier = modifier.disable(),
    )
}

/**
 * Loading variant: isLoading is set, and loaderForeground reuses the text color so the loader
 * matches the label.
 */
private val buttonLambdaLoading = @Composable { modifier: Modifier ->
    TextButton(
        text = stringResource(id = R.string.prirelix_commission_description_button),
        isLoading = true,
        style = ButtonStyle(
            foreground = ColorTokens.paletteP1,
            background = ColorTokens.paletteP2,
            loaderForeground = ColorTokens.paletteP1,
        ),
        textStyle = TopScreenTextStyle.Button(),
        modifier = modifier,
    )
}
