/*
 * Starts typed-text observation in the text-input store once the web socket reports Connected.
 * Every other news maps to null, so observation is requested only on connection.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore

/**
 * Перехватывает новости PremiumWebSocket и передает их в PremiumTextInput
 */
@SessionScope
class PremiumWebSocketNewsToTextInput @Inject constructor() :
    Function1<FeatureNews, PremiumTextInputStore.Intent?> {

    override fun invoke(output: FeatureNews): PremiumTextInputStore.Intent? {
        return when (output) {
            is FeatureNews.PremiumWebSocket.Connected -> {
                // The mapper keeps no state, so every Connected news, including one after a
                // reconnect, yields this intent again.
                PremiumTextInputStore.Intent.ObserveForTypedText
            }
            else -> {
                null
            }
        }
    }
}
