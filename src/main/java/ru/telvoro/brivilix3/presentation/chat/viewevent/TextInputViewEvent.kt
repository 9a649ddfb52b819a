/*
 * Sealed set of chat text input events as MviView.ViewEvent values, covering typing, sending,
 * attachments, microphone permission results, quoting and draft saving.
 */
package ru.telvoro.brivilix3.presentation.chat.viewevent

import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.framework.base.MviView

sealed class TextInputViewEvent : MviView.ViewEvent {

    /**
     * A plain class rather than a data class, so two TextChanged events with equal text compare
     * unequal and get no generated toString.
     */
    class TextChanged(val text: String) : TextInputViewEvent()

    data object SendClicked : TextInputViewEvent()

    data object AttachmentClicked : TextInputViewEvent()

    data object MicrophoneClicked : TextInputViewEvent()

    data object PermissionGranted : TextInputViewEvent()

    data object PermissionDenied : TextInputViewEvent()

    data object KeyboardClicked : TextInputViewEvent()

    class MessageQuoted(val message: MessageItem) : TextInputViewEvent()

    data object QuoteCanceled : TextInputViewEvent()

    data object TextCleared : TextInputViewEvent()

    data object DraftSaveRequested : TextInputViewEvent()

    data object ChatWindowPaused : TextInputViewEvent()
}
