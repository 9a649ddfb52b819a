/*
 * Private composables that render ChatCellMessageUser from copies of StubData.dummy, overriding
 * text, status, type, owner and position so that one cell can be shown in several states. All four
 * use user-owned text content and differ only in text length, status (READ or RECEIVED) and
 * position (NORMAL or LAST).
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageUser
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubData

@Composable
private fun renderPlaceholderTextMessage() {
  // A three-character text with READ status at the NORMAL position.
  ChatCellMessageUser(message = StubData.dummy.copy(
      contentRaw = "xxx",
      status = ChatMessageStatus.READ,
      type = ContentType.TEXT,
      owner = ContentOwner.USER,
      position = ContentPosition.NORMAL))
}

@Composable
private fun renderLongReceivedMessage() {
  // A long text at the LAST position with RECEIVED status.
  ChatCellMessageUser(message = StubData.dummy.copy(
      contentRaw = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam",
      status = ChatMessageStatus.RECEIVED,
      type = ContentType.TEXT,
      owner = ContentOwner.USER,
      position = ContentPosition.LAST))
}

@Composable
private fun renderShortReceivedMessage() {
  // Same status and position as the long received case, but with a shorter text.
  ChatCellMessageUser(message = StubData.dummy.copy(
      contentRaw = "Lorem ipsum dolor sit amet, consectetur",
      status = ChatMessageStatus.RECEIVED,
      type = ContentType.TEXT,
      owner = ContentOwner.USER,
      position = ContentPosition.LAST))
}

@Composable
private fun renderLongReadMessage() {
  // A long text with READ status at the NORMAL position.
  ChatCellMessageUser(message = StubData.dummy.copy(
      contentRaw = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua",
      status = ChatMessageStatus.READ,
      type = ContentType.TEXT,
      owner = ContentOwner.USER,
      position = ContentPosition.NORMAL))
}
