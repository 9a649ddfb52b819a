/*
 * Renders the attachment panel for screenshot tests once per state from
 * AttachmentPanelPreviewProvider, in both light and night UI modes, so its two states give four
 * images, each drawn inside ChatWidgetPreview.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.attach.ui.AttachmentPanel
import ru.telvoro.brivilix3.presentation.attach.viewstate.AttachmentViewState

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun AttachmentPanelPreview(
    @PreviewParameter(AttachmentPanelPreviewProvider::class)
    state: AttachmentViewState,
) {
    ChatWidgetPreview {
        AttachmentPanel(state = state)
    }
}
