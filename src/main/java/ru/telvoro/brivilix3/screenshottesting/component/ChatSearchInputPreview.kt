/*
 * Renders the chat search input in light and night modes for each flag from
 * ChatSearchInputPreviewProvider.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatSearchInput

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ChatSearchInputPreview(
    @PreviewParameter(ChatSearchInputPreviewProvider::class)
    enabled: Boolean,
) {
    ChatWidgetPreview {
        // The flag is passed positionally as the first argument of ChatSearchInput.
        ChatSearchInput(enabled)
    }
}
