/*
 * Renders the chat app bar in light and night modes for every parameter set from
 * ChatAppBarPreviewProvider, passing each field of ChatAppBarPreviewParams straight through to
 * ChatAppBar.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatAppBar

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ChatAppBarPreview(
    @PreviewParameter(ChatAppBarPreviewProvider::class)
    params: ChatAppBarPreviewParams,
) {
    ChatWidgetPreview {
        // The client field feeds the currentClient argument, and the other names match one to one.
        ChatAppBar(
            actionMode = params.actionMode,
            currentClient = params.client,
            showTitle = params.showTitle,
            showBackButton = params.showBackButton,
        )
    }
}
