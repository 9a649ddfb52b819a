/*
 * Translates news from the text-input feature into intents for the web-socket store. A send
 * request becomes a text message that keeps its reply id, and typed-text news becomes a typed-text
 * intent.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore

/**
 * Перехватывает новости PremiumTextInput и передает их в PremiumWebSocket
 */
@SessionScope
class PremiumTextInputNewsToWebSocket @Inject constructor() :
    Function1<FeatureNews, PremiumWebSocketStore.Intent?> {

    override fun invoke(output: FeatureNews): PremiumWebSocketStore.Intent? {
        // Any other news, including news from other features, maps to null, so only these two news
        // types produce a web-socket intent.
        return when (output) {
            is FeatureNews.PremiumTextInput.MessageSendRequested -> {
                PremiumWebSocketStore.Intent.SendTextMessage(
                    output.text,
                    output.replyId
                )
            }
            is FeatureNews.PremiumTextInput.UserTypedTextAvailable -> {
                PremiumWebSocketStore.Intent.SendUserTypedText(output.text)
            }
            else -> null
        }
    }
}
