/*
 * Picks a renderer from the subtype of a UiElementData model, so callers can draw any element with
 * one call and one set of style, size and color arguments.
 */
package app.ui.helpers4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.compose11.TextStyle2
import ru.telvoro.core.exception.UiElementData

@Composable
fun renderElement(
    modifier: Modifier = Modifier,
    model: UiElementData,
    style: TextStyle2,
    size: Int,
    color: Long
) {
    // Unknown models draw nothing, and Hint ignores style, size and color.
    when (model) {
        is UiElementData.Hint -> {
            renderHint(modifier, model)
        }

        is UiElementData.Amount -> {
            renderAmount(modifier, model, style, size, color)
        }

        is UiElementData.Text -> {
            // The text renderers take a Compose Color, so the Long is read as ULong color bits,
            // while Amount receives the raw Long.
            styledText(modifier, model.value, style, size, Color(color.toULong()))
        }

        is UiElementData.TextWithImage -> {
            textWithImage(modifier, model, style, size, Color(color.toULong()))
        }

        is UiElementData.Unknown -> Unit
    }
}
