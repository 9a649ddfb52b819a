/*
 * Translates text-input view events into intents for the delivery text-input store. It covers text
 * changes, clearing and send clicks, permission results, and starting or stopping recognition.
 */
package ru.telvoro.brivilix3.presentation.delivery.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.chat.viewevent.TextInputViewEvent
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStore

@ScreenScope
class DeliveryTextInputViewEventToIntent @Inject constructor() :
    (MviView.ViewEvent) -> DeliveryTextInputStore.Intent? {

    /**
     * KeyboardClicked and ChatWindowPaused both map to StopRecognition, so recognition stops
     * whether the user switches to the keyboard or the window pauses. Any other event gives null.
     */
    override fun invoke(event: MviView.ViewEvent): DeliveryTextInputStore.Intent? = when (event) {
        is TextInputViewEvent.TextChanged ->
            DeliveryTextInputStore.Intent.HandleInputText(event.text)
        is TextInputViewEvent.PermissionGranted ->
            DeliveryTextInputStore.Intent.HandlePermissionGranted
        is TextInputViewEvent.PermissionDenied ->
            DeliveryTextInputStore.Intent.HandlePermissionDenied
        is TextInputViewEvent.MicrophoneClicked ->
            DeliveryTextInputStore.Intent.StartRecognition
        is TextInputViewEvent.KeyboardClicked ->
            DeliveryTextInputStore.Intent.StopRecognition
        is TextInputViewEvent.ChatWindowPaused ->
            DeliveryTextInputStore.Intent.StopRecognition
        is TextInputViewEvent.TextCleared ->
            DeliveryTextInputStore.Intent.HandleClearText
        is TextInputViewEvent.SendClicked ->
            DeliveryTextInputStore.Intent.HandleSendButtonClick
        else -> null
    }
}
