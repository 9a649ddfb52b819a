package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.FeatureNews

/**
 * The chat's message input: typed or recognized text, speech recognition and the quoted message.
 * Its news (send requests, typed text, errors) go out as FeatureNews.
 */
interface TextInputStore : Store<TextInputStore.Intent, TextInputStore.State, FeatureNews> {

    /**
     * Defaults give an empty field, no active recognition, no quote and the microphone button.
     * lastTypedText is the text last reported as typed.
     */
    data class State(
        val soundLevel: Float = 0f,
        val recognitionActive: Boolean = false,
        val inputFieldText: String = "",
        val lastTypedText: String = "",
        val actionButton: ActionButton = ActionButton.MICROPHONE,
        val quotedMessage: MessageItem? = null,
    )

    /**
     * The button at the end of the input field: send the text, start recognition, or go back to
     * the keyboard while recognition runs.
     */
    enum class ActionButton {
        SEND,
        MICROPHONE,
        KEYBOARD,
    }

    sealed interface Intent {
        /**
         * A plain class, so two intents with equal text are not equal to each other.
         */
        class HandleInputText(val text: String) : Intent
        data object HandlePermissionGranted : Intent
        data object HandlePermissionDenied : Intent
        data object StartRecognition : Intent
        data object StopRecognition : Intent
        data object SaveMessageDraft : Intent
        data object HandleClearText : Intent
        data object HandleSendButtonClick : Intent
        /**
         * A null item cancels the current quote.
         */
        class HandleMessageQuote(val item: MessageItem?) : Intent
        data object ObserveForTypedText : Intent
    }
}
