/*
 * Draws an image-error placeholder: a dimmed picture icon, 48 dp in size, centred on a box that
 * fills its parent with the placeholder background. The two previews show it in the dark theme and
 * in the light theme.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.compose7.IconComposable
import app.resources8.ViennaIconIds
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import theme.ColorTokens

@Composable
fun PlaceholderError() {
    // The function takes no modifier parameter, so the box always fills whatever space its parent
    // gives it, and only the container controls its size.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ColorTokens.placeholderBackground()),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        // Copying the theme tint with alpha 0.75 keeps its colour but lets 25% of the background
        // show through.
        IconComposable(
            painter = painterResource(ViennaIconIds.vienna_icon_picture_1),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = ColorTokens.iconTint().copy(
                alpha = 0.75f
            ),
        )
    }
}

@Preview
@Composable
private fun PreviewPlaceholderErrorDark() {
    // Passes isDarkTheme = true to check the tint and background colours in the dark palette.
    ChatWidgetPreview(isDarkTheme = true) {
        PlaceholderError()
    }
}

@Preview
@Composable
private fun PreviewPlaceholderErrorLight() {
    // Uses the preview wrapper's default theme setting for the light variant.
    ChatWidgetPreview {
        PlaceholderError()
    }
}
