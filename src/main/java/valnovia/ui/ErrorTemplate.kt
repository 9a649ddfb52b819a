/*
 * Renders an error screen from ErrorTemplateState as a Callout with a background-color fill, a
 * title, a message and one or two buttons whose clicks go back through performVmEvent. When a
 * secondary button resource exists, it becomes the first button and sends SECONDARY, while the
 * primary resource becomes the second button and sends PRIMARY. Otherwise the single button shows
 * the primary text and sends PRIMARY.
 */
package valnovia.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import torlevia.TorleViaDefaults
import app.vienna.TorleViaModel
import app.ui.helpers3.AppHelpers
import androidx.compose.ui.res.colorResource
import common.Callout
import info.mainInfo
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateState
import screen.ScreenColors
import strings.res
import util.ViennaSuccessScreenModel

@Composable
fun ErrorTemplate(state: ErrorTemplateState, performVmEvent: (DisplayActionViewModelEvent) -> Unit) {
    val templateModel = state.templateModel
    val backgroundColor = colorResource(id = templateModel.backgroundColorResId)
    // 1x1 bitmap filled with the background color, created once
    val bitmap = remember {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply {
            eraseColor(backgroundColor.toArgb())
        }
    }
    // This remember is also keyless, so it keeps the secondary-button check from the first
    // composition.
    val hasSecondaryButton = remember { templateModel.secondaryButtonResId != null }
    val illustrationResId = templateModel.illustrationResId
    val screenColors = ScreenColors(backgroundColor = backgroundColor, overlayColor = Color.Transparent)
    val tertiaryAppearance = TorleViaDefaults.tertiaryAppearance()
    // Tertiary appearance is used when two buttons are shown or when the model asks for the
    // primary button to look secondary. A lone normal primary button gets the default appearance.
    val calloutArgs = AppHelpers.calloutArgs(
        buttonState = when (hasSecondaryButton || templateModel.primaryButtonAsSecondary) {
            true -> tertiaryAppearance
            false -> TorleViaDefaults.appearance()
        },
        padding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
    )
    val screenInfo = mainInfo(
        title = templateModel.titleResId.res(),
        message = templateModel.descriptionResId.res(),
    )
    val firstButtonText = (templateModel.secondaryButtonResId ?: templateModel.primaryButtonResId).res()
    // Keyed on performVmEvent, so the click lambda is rebuilt only when the callback instance
    // changes.
    val onFirstButtonClick = remember(performVmEvent) {
        {
            performVmEvent(
                if (hasSecondaryButton) DisplayActionViewModelEvent.SECONDARY
                else DisplayActionViewModelEvent.PRIMARY
            )
        }
    }
    val firstButton = TorleViaModel(
        text = firstButtonText,
        onClick = onFirstButtonClick
    )
    // A null secondary resource means a single-button layout, so no second button model is
    // created.
    val secondButton = when (templateModel.secondaryButtonResId) {
        null -> null
        else -> {
            val secondButtonText = templateModel.primaryButtonResId.res()
            val onSecondButtonClick = remember(performVmEvent) {
                { performVmEvent(DisplayActionViewModelEvent.PRIMARY) }
            }
            TorleViaModel(
                text = secondButtonText,
                onClick = onSecondButtonClick
            )
        }
    }
    // Passes the illustration, the one-pixel color bitmap, the screen colors and a
    // ViennaSuccessScreenModel that carries the title and message, both buttons and calloutArgs.
    Callout(
        illustrationResId,
        bitmap,
        null,
        screenColors,
        null,
        ViennaSuccessScreenModel(screenInfo, null, firstButton, secondButton, calloutArgs),
        null,
    )
}
