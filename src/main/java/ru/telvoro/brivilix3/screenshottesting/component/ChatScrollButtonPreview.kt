/*
 * Renders the chat scroll button in light and night modes for each visibility value from
 * ChatScrollButtonPreviewProvider, placed inside a column rather than drawn bare.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import theme.ColorTokens

import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatScrollButton

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ChatScrollButtonPreview(
    @PreviewParameter(ChatScrollButtonPreviewProvider::class)
    visible: Boolean,
) {
    ChatWidgetPreview {
        // The column paints a ColorTokens.dynamicColorLowerI background behind the button and
        // centres it horizontally, so the button is seen against that backdrop in both modes.
        Column(
            modifier = Modifier
                .background(ColorTokens.dynamicColorLowerI),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The visibility flag is passed positionally as the button's first argument.
            ChatScrollButton(visible)
        }
    }
}
