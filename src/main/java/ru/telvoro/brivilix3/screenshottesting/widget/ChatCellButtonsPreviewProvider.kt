/*
 * Supplies a single button list, the content of StubData.bundle, so the buttons preview renders
 * exactly one set in each UI mode.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubData

class ChatCellButtonsPreviewProvider : CollectionPreviewParameterProvider<List<ChatButton>>(
    listOf(
        StubData.bundle.content,
    )
)
