/*
 * Renders OutboundMessageCellBot in a Compose preview, once for each item from
 * OutboundMessageCellBotPreviewProvider. ChatWidgetPreview wraps the cell, and StubAvatar and
 * StubImage fill its avatar and image slots.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellBot

@Preview
@Composable
fun OutboundMessageCellBotPreview(
  @PreviewParameter(OutboundMessageCellBotPreviewProvider::class) item: ChatsContentItem.Outbound,
) = ChatWidgetPreview {
  // The cell hands each slot lambda its modifier, and the image lambda also gets its data; both
  // are passed straight to the stubs.
  OutboundMessageCellBot(
    message = item,
    avatarContent = { modifier -> StubAvatar(modifier) },
    imageContent = { modifier, data -> StubImage(modifier, data) },
  )
}
