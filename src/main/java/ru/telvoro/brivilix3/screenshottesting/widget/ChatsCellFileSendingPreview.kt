/*
 * Renders the file-sending chat cell in a Compose preview for each upload state, wrapping the
 * Boolean from ChatsCellFileSendingPreviewProvider in a ChatsContentItem.UploadProgress item.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellFileSending

@Preview
@Composable
fun ChatsCellFileSendingPreview(
    @PreviewParameter(
        ChatsCellFileSendingPreviewProvider::class
    )
    isUploaded: Boolean
) {
    ChatWidgetPreview {
        // Only isUploaded is set on the progress item, so the two previews differ solely by that
        // flag.
        ChatsCellFileSending(
            item = ChatsContentItem.UploadProgress(isUploaded = isUploaded)
        )
    }
}
