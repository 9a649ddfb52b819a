/*
 * Draws a full-width, vertically padded row that centers its text on a small rounded,
 * theme-colored label, which the previews show with "Today" and "Yesterday". Dark and light
 * previews wrap it in the chat preview container.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.text.Text
import theme.ColorTokens
import theme.LocalViennaTypography
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview

@Composable
internal fun ChatCellHeader(
    text: String,
    modifier: Modifier = Modifier,
    ) {
    // The outer box spans the width and adds 16 dp above and below. The inner label box shrinks to
    // its content and rounds its corners by 20 percent of its shorter side, so a 20 dp tall label
    // gets 4 dp corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center,
        ) {
        // The caller's modifier is also the base of the label background
        Box(
            modifier = modifier
                .wrapContentSize()
                .background(ColorTokens.headerBackground(), RoundedCornerShape(percent = 20)),
            ) {
            // The text sits 8 dp from the label's sides and 2 dp from its top and bottom. Its
            // color and style come from theme tokens, so it follows the active theme.
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                color = ColorTokens.headerText(),
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.headerLabel,
            )
        }
    }
}

/**
 * Renders the header in dark theme for the design tool.
 */
@Preview
@Composable
private fun PreviewDateHeaderDark() {
    ChatWidgetPreview(isDarkTheme = true) {
        ChatCellHeader(text = "Today")
    }
}

/**
 * The light preview leaves ChatWidgetPreview's theme argument at its default.
 */
@Preview
@Composable
private fun PreviewDateHeaderLight() {
    ChatWidgetPreview {
        ChatCellHeader(text = "Yesterday")
    }
}
