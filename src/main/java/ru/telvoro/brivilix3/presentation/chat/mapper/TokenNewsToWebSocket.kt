/*
 * Turns the user data load news into the web socket store's HandleUserAuthorization intent, the
 * counterpart of TokenNewsToHistory for the same news.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore

@StabilityInferred(parameters = 0)
@SessionScope
class TokenNewsToWebSocket @Inject constructor() : (FeatureNews) -> WebSocketStore.Intent? {
    override fun invoke(output: FeatureNews): WebSocketStore.Intent? {
        // Only UserDataLoaded produces an intent; all other news returns null.
        return when (output) {
            is FeatureNews.Init.UserDataLoaded -> WebSocketStore.Intent.HandleUserAuthorization
            else -> null
        }
    }
}
