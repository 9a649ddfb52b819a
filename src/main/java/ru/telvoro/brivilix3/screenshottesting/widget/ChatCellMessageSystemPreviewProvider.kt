/*
 * Builds one system-owned text message by copying StubData.dummy and overriding only its content
 * type, content owner and text, so every other field keeps the dummy's values.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubData

class ChatCellMessageSystemPreviewProvider :
    CollectionPreviewParameterProvider<MessageItem>(
        listOf(
            StubData.dummy.copy(
                contentType = ContentType.TEXT,
                contentOwner = ContentOwner.SYSTEM,
                text = "System message text"
            )
        )
    )
