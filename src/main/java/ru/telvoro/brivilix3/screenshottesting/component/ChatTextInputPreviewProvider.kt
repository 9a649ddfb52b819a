/*
 * Provides four text input states to Compose tooling, which renders one preview for each list
 * entry.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore

/**
 * The cases are: empty text with MICROPHONE; one line with SEND; five lines separated by newline
 * characters with SEND; and empty text with KEYBOARD. The first and last differ only in their
 * button.
 */
class ChatTextInputPreviewProvider: CollectionPreviewParameterProvider<ChatTextInputPreviewParams>(
  listOf(
    ChatTextInputPreviewParams(
      currentText = "",
      currentActionButton = TextInputStore.ActionButton.MICROPHONE,
    ),
    ChatTextInputPreviewParams(
      currentText = "Some text text text text",
      currentActionButton = TextInputStore.ActionButton.SEND,
    ),
    ChatTextInputPreviewParams(
      currentText = "Some text\nAnd text\nAnd another text\nAnd more text\nLast line",
      currentActionButton = TextInputStore.ActionButton.SEND,
    ),
    ChatTextInputPreviewParams(
      currentText = "",
      currentActionButton = TextInputStore.ActionButton.KEYBOARD,
    ),
  )
)
