/*
 * Declares the contract of an MVI store for delivery text input that tracks typed text, speech
 * recognition state and sound level, and emits FeatureNews. A fresh State has zero sound level,
 * recognition off, empty text and the microphone action button.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore

interface DeliveryTextInputStore : Store<DeliveryTextInputStore.Intent, DeliveryTextInputStore.State, FeatureNews> {
    data class State(
        val soundLevel: Float = 0f,
        val recognitionActive: Boolean = false,
        val inputFieldText: String = "",
        val actionButton: TextInputStore.ActionButton = TextInputStore.ActionButton.MICROPHONE
    )

    sealed interface Intent {
        data object StartRecognition : Intent
        data object StopRecognition : Intent
        data object HandleSendButtonClick : Intent
        /**
         * A plain class rather than a data class, so two intents with equal text are not equal to
         * each other.
         */
        class HandleInputText(val text: String) : Intent
        data object HandleClearText : Intent
        data object HandlePermissionGranted : Intent
        data object HandlePermissionDenied : Intent
    }
}
