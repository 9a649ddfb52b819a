/*
 * Holds what the chat text input shows: the current amplitude, the typed text, the chosen action
 * button, whether recognition is active, and an optional quoted message.
 */
package ru.telvoro.brivilix3.presentation.chat.viewstate

import androidx.compose.runtime.Immutable
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore

@Immutable
data class TextInputViewState(
    val currentAmplitude: Float,
    val currentText: String,
    val currentActionButton: TextInputStore.ActionButton,
    val isRecognitionActive: Boolean,
    val quotedMessage: MessageItem?
) : MviView.ViewState
