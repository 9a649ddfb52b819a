/*
 * Maps session-scoped feature news from the web socket to history store intents, as a function
 * object called once per news item.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

@SessionScope
class WebSocketNewsToHistory @Inject constructor() :
    (FeatureNews) -> HistoryStore.Intent? {
    override fun invoke(
        output: FeatureNews
    ): HistoryStore.Intent? {
        // Sent messages hide buttons and a restored connection loads pending history; any other
        // news gives null.
        return when (output) {
            is FeatureNews.WebSocket.UpdateHistory -> HistoryStore.Intent.UpdateHistory(output.command)
            is FeatureNews.WebSocket.MessageSent -> HistoryStore.Intent.HideButtons
            is FeatureNews.WebSocket.Restored ->{
                HistoryStore.Intent.LoadPendingHistory
            }
            else -> null
        }
    }
}
