/*
 * Hands StubMessageUser.data to the user preview unchanged, yielding one preview per stub item in
 * each UI mode.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubMessageUser

class ChatCellMessageUserPreviewProvider : CollectionPreviewParameterProvider<MessageItem>(
    StubMessageUser.data
)
