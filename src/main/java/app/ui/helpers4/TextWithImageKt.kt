/*
 * Draws a row made of an icon loaded from a URL, followed by the element's text. The image arrives
 * through remembered state, so the row first shows only the text and recomposes with the icon once
 * the bitmap is available.
 */
package app.ui.helpers4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import app.compose6.AmountFormatter
import app.images.rememberImageBitmap
import app.ui.compose11.TextStyle2
import app.utils.StringResources
import ru.telvoro.core.exception.UiElementData
import ru.telvoro.uiext.TextHelpers

@Composable
fun textWithImage(
    modifier: Modifier,
    image: UiElementData.TextWithImage,
    style: TextStyle2,
    maxLines: Int,
    color: Color,
) {
    // Holds null until the bitmap from iconUrl has loaded; reading .value below makes this
    // composable recompose when the bitmap arrives.
    val imageState: State<ImageBitmap?> = image.iconUrl.rememberImageBitmap()
    Row(
        modifier = modifier,
        horizontalArrangement = i_2.a,
        verticalAlignment = androidx.compose.ui.b.j,
    ) {
        // The icon is skipped entirely while the bitmap is null, so no placeholder space is
        // reserved.
        imageState.value?.let { imageBitmap ->
            AmountFormatter.bitmapImage(
                bitmap = imageBitmap,
                surfaceModifier = j2_2.q(b3_2.m(Modifier, 24f), 0f, 0f, 4f, 0f, 11),
            )
        }
        // The text comes from image.value through TextHelpers.toDisplayString and uses the
        // caller's color, maxLines and style.
        StringResources.text(
            text = TextHelpers.toDisplayString(image.value),
            color = color,
            maxLines = maxLines,
            style = style,
        )
    }
}
