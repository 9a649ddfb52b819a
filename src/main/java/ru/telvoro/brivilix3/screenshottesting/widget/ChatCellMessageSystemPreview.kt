/*
 * Renders ChatCellMessageSystem for the single system message built in
 * ChatCellMessageSystemPreviewProvider, wrapped in ChatWidgetPreview, in default and night modes.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageSystem

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ChatCellMessageSystemPreview(
    @PreviewParameter(ChatCellMessageSystemPreviewProvider::class) item: MessageItem
) = ChatWidgetPreview {
    // The like and dislike handlers are no-ops, since a static preview receives no clicks.
    ChatCellMessageSystem(
        item = item,
        onClickLike = {},
        onClickDislike = {},
    )
}
