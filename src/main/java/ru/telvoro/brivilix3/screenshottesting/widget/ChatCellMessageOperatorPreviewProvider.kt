/*
 * Passes StubMessageOperator.data straight through as the parameter collection, so the operator
 * preview renders one entry per stub item in each UI mode.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubMessageOperator

class ChatCellMessageOperatorPreviewProvider :
    CollectionPreviewParameterProvider<MessageItem>(
        StubMessageOperator.data
    )
