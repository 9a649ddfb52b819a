/*
 * Translates text input view events into text input store intents covering typing, microphone
 * permission, speech recognition, drafts, sending and quoting. It accepts any MviView.ViewEvent
 * and returns null for events it does not handle.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore
import ru.telvoro.brivilix3.presentation.chat.viewevent.TextInputViewEvent

@StabilityInferred(parameters = 0)
@ScreenScope
class TextInputViewEventToIntent @Inject constructor() : (MviView.ViewEvent) -> TextInputStore.Intent? {
    override fun invoke(event: MviView.ViewEvent): TextInputStore.Intent? {
        // Several events share an intent: clicking the keyboard and pausing the chat window both
        // stop recognition, and quoting a message and cancelling a quote both use
        // HandleMessageQuote, the cancel passing null in place of a message.
        return when (event) {
            is TextInputViewEvent.TextChanged -> TextInputStore.Intent.HandleInputText(event.text)

            is TextInputViewEvent.PermissionGranted -> TextInputStore.Intent.HandlePermissionGranted

            is TextInputViewEvent.PermissionDenied -> TextInputStore.Intent.HandlePermissionDenied

            is TextInputViewEvent.MicrophoneClicked -> TextInputStore.Intent.StartRecognition

            is TextInputViewEvent.KeyboardClicked,
            is TextInputViewEvent.ChatWindowPaused -> TextInputStore.Intent.StopRecognition

            is TextInputViewEvent.DraftSaveRequested -> TextInputStore.Intent.SaveMessageDraft

            is TextInputViewEvent.TextCleared -> TextInputStore.Intent.HandleClearText

            is TextInputViewEvent.SendClicked -> TextInputStore.Intent.HandleSendButtonClick

            is TextInputViewEvent.MessageQuoted -> TextInputStore.Intent.HandleMessageQuote(event.message)

            is TextInputViewEvent.QuoteCanceled -> TextInputStore.Intent.HandleMessageQuote(null)

            else -> null
        }
    }
}
