/*
 * Pairs the input text with the action button shown beside it.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore

data class ChatTextInputPreviewParams(val currentText: String, val currentActionButton: TextInputStore.ActionButton)
