package app.ixtario.content

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.spinner.DefaultSpinnerStyle
import app.spinner.Spinner
import app.ui.modifier.pressScale
import app.ui.surface.ClickableContainer
import app.ui.text.ViennaText
import theme.ColorTokens
import app.ui.vienna.toTextStyle
import ru.telvoro.alrazo.compose.widget.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.TorleViaDimensions

/**
 * Default button with two variations of size (large and small).
 *
 * @param text Text of the button.
 * @param onClick Callback might run after press to the button.
 * @param modifier Any [Modifier] including size modifiers.
 * @param enabled A boolean indicating whether the button is enabled.
 * @param isLoading A boolean indicating whether button is loading and won't work.
 * @param appearance An appearance which customizes colors ans specs of the button.
 * @param dimensions Dimensions which customizes paddings, sizes and text style.
 */
@Composable
public fun TorleVia(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    appearance: TorleViaAppearance = DefaultTorleViaAppearance(
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ColorTokens.accent(),
            contentColor = ColorTokens.onAccent,
            disabledBackgroundColor = ColorTokens.backgroundDisabled(),
            disabledContentColor = ColorTokens.textDisabled(),
        ),
        spinnerStyle = DefaultSpinnerStyle(ColorTokens.onAccent),
    ),
    dimensions: TorleViaDimensions = largeDimensions,
) {
    // Clicks are blocked while loading as well as when disabled. The value is recomputed only when
    // either flag changes.
    val isButtonEnabled = remember(isLoading, enabled) { enabled && isLoading.not() }
    val colors = appearance.colors
    val border = appearance.border

    // The same source drives both pressScale and the container, so the scale follows the
    // container's presses. remember keeps it across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // Colors follow enabled alone, so a loading button keeps its enabled colors while clicks are
    // blocked.
    ClickableContainer(
        onClick = onClick,
        modifier = modifier
            .padding(dimensions.outerPaddingValues)
            .pressScale(interactionSource = interactionSource),
        shapes = RoundedCornerShape(dimensions.borderRadius),
        color = colors.b(enabled).value,
        pressedColor = colors.a(enabled).value,
        borderStroke = border,
        interactionSource = interactionSource,
        indication = null,
        enabled = isButtonEnabled,
    ) {
        // The spinner comes before the text in the row and gets isLoading to decide whether it
        // shows.
        Row(
            modifier = Modifier.padding(paddingValues = dimensions.paddingValues),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spinner(
                isLoading = isLoading,
                style = appearance.spinnerStyle,
                dimensions = dimensions.spinnerDimensions,
            )

            ViennaText(
                text = text,
                style = dimensions.textStyle.toTextStyle(),
            )
        }
    }
}
