/*
 * Renders ChatCellMessageUser for each stub user message from ChatCellMessageUserPreviewProvider,
 * wrapped in ChatWidgetPreview, in default and night modes.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageUser

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ChatCellMessageUserPreview(
    @PreviewParameter(ChatCellMessageUserPreviewProvider::class) item: MessageItem
) = ChatWidgetPreview {
    // Empty topContent and bottomContent slots leave only the message drawn from the item; unlike
    // the operator call, no avatar slot is passed.
    ChatCellMessageUser(
        item = item,
        topContent = {},
        bottomContent = {},
    )
}
