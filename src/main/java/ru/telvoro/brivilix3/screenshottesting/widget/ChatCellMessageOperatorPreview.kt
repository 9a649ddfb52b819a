/*
 * Renders ChatCellMessageOperator for each stub operator message from
 * ChatCellMessageOperatorPreviewProvider, wrapped in ChatWidgetPreview, in default and night
 * modes.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageOperator

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ChatCellMessageOperatorPreview(
    @PreviewParameter(ChatCellMessageOperatorPreviewProvider::class) item: MessageItem
) = ChatWidgetPreview {
    // The avatar, topContent and bottomContent slots get empty lambdas, so only what the cell
    // draws from the item itself appears.
    ChatCellMessageOperator(
        item = item,
        avatar = {},
        topContent = {},
        bottomContent = {},
    )
}
