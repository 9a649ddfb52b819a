/*
 * Describes the delivery text input: current text, amplitude, chosen action button and recognition
 * status.
 */
package ru.telvoro.brivilix3.presentation.delivery.viewstate

import androidx.compose.runtime.Immutable
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore

/**
 * Compose treats instances as unchanging, so updates need a new copy.
 */
@Immutable
data class DeliveryTextInputViewState(
    val currentAmplitude: Float,
    val currentText: String,
    val currentActionButton: TextInputStore.ActionButton,
    val isRecognitionActive: Boolean
) : MviView.ViewState
