/*
 * Maps feature news to a text input store intent, starting to observe typed text once the web
 * socket reports a connection.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore

@SessionScope
class WebSocketNewsToTextInput @Inject constructor() :
    (FeatureNews) -> TextInputStore.Intent? {
    override fun invoke(
        output: FeatureNews
    ): TextInputStore.Intent? {
        // Every other news kind, including other web socket news, gives null.
        return when (output) {
            is FeatureNews.WebSocket.Connected -> TextInputStore.Intent.ObserveForTypedText
            else -> null
        }
    }
}
