/*
 * Renders a button widget model as a full-width padded button. Its dimensions come from the
 * model's size, and its colors and press indication come from the model's status. Most statuses
 * map to a ready-made appearance. The Tertiary and OppositeSecondary statuses instead build
 * Material button colors and wrap them with an accent color and a color indication. Clicks pass
 * the button model back to onWidgetClick.
 */
package app.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import buttoncontent.ViennaButtonContent

import buttonstyle.ViennaButtonAppearance
import torlevia.TorleViaDefaults

import indication.ColorIndication

import palette.ViennaPalette

import ru.telvoro.businessmodel.alrelio.entity.widget.ButtonWidgetStatus
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetSize
import ru.telvoro.alrelio.presentation.model.SeWidgetModel

@Composable
fun renderButton(
    button: SeWidgetModel.Button,
    modifier: Modifier,
    onWidgetClick: (SeWidgetModel) -> Unit
) {
    // The title must be set: a null title makes requireNotNull throw IllegalArgumentException
    // during composition.
    ViennaButtonContent(
        text = requireNotNull(button.title),
        onClick = { onWidgetClick(button) },
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, top = 8.dp, bottom = 16.dp)
            .testTag("button_tag"),
        isLoading = button.isLoading,
        dimensions = when (button.size) {
            WidgetSize.S -> TorleViaDefaults.largeDimensions()
            else -> TorleViaDefaults.smallDimensions()
        },
        appearance = when (button.status) {
            // This when has no else branch. Because it is used as an expression, every status must
            // be listed, so a new status value will not compile until it is mapped here.
            ButtonWidgetStatus.Primary -> TorleViaDefaults.primaryAppearance()
            ButtonWidgetStatus.Secondary -> TorleViaDefaults.secondaryAppearance()
            // Info uses the library's appearance builder with the info container and content
            // colors, not a preset.
            ButtonWidgetStatus.Info -> TorleViaDefaults.appearance(
                colors = TorleViaDefaults.colors(
                    ViennaPalette.infoContainer,
                    ViennaPalette.infoContent
                )
            )
            ButtonWidgetStatus.Tertiary -> {
                // Disabled colors are given explicitly, so a disabled tertiary button falls back
                // to the shared disabled palette.
                val colors = ButtonDefaults.buttonColors(
                    backgroundColor = ViennaPalette.tertiaryContainer,
                    contentColor = ViennaPalette.textPrimary,
                    disabledBackgroundColor = ViennaPalette.disabledContainer,
                    disabledContentColor = ViennaPalette.disabledContent
                )
                // The press indication is tinted with the enabled-state background color, which is
                // read once from the colors built above.
                ViennaButtonAppearance(
                    colors,
                    ViennaPalette.tertiaryAccent,
                    ColorIndication(colors.backgroundColor(true).value)
                )
            }
            // OppositeSecondary is built the same way as Tertiary, using the opposite container,
            // content and accent colors.
            ButtonWidgetStatus.OppositeSecondary -> {
                val colors = ButtonDefaults.buttonColors(
                    backgroundColor = ViennaPalette.oppositeContainer,
                    contentColor = ViennaPalette.oppositeContent,
                    disabledBackgroundColor = ViennaPalette.disabledContainer,
                    disabledContentColor = ViennaPalette.disabledContent
                )
                ViennaButtonAppearance(
                    colors,
                    ViennaPalette.oppositeAccent,
                    ColorIndication(colors.backgroundColor(true).value)
                )
            }
            ButtonWidgetStatus.WhiteOverlay -> TorleViaDefaults.whiteOverlayAppearance()
            ButtonWidgetStatus.Ghost -> TorleViaDefaults.ghostAppearance()
        }
    )
}
