/*
 * Routes text input feature news to the web socket store: a send request becomes a text message
 * with its reply id, and text the user typed becomes a SendUserTypedText intent.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore

@StabilityInferred(parameters = 0)
@SessionScope
class TextInputNewsToWebSocket @Inject constructor() : (FeatureNews) -> WebSocketStore.Intent? {
    override fun invoke(output: FeatureNews): WebSocketStore.Intent? {
        // The text is renamed to message on the way and replyId passes through as is; any other
        // news returns null.
        return when (output) {
            is FeatureNews.TextInput.MessageSendRequested -> WebSocketStore.Intent.SendTextMessage(
                message = output.text,
                replyId = output.replyId
            )

            is FeatureNews.TextInput.UserTypedTextAvailable -> WebSocketStore.Intent.SendUserTypedText(
                output.text
            )

            else -> null
        }
    }
}
