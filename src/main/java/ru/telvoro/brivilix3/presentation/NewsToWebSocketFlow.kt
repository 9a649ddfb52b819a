/*
 * Turns feature news into web socket store intents. Each collect call starts its own collection of
 * source, so several collectors each map the same news separately.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.TokenNewsToWebSocket
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore

/**
 * Поток интентов для [WebSocketStore].
 *
 * Маппит новости из потока в интенты, пропуская null.
 */
class NewsToWebSocketFlow(
    private val source: Flow<FeatureNews>,
    private val socket: TokenNewsToWebSocket,
) : Flow<WebSocketStore.Intent> {

    override suspend fun collect(collector: FlowCollector<WebSocketStore.Intent>) {
        source.collect { news ->
            val intent = socket(news)
            // Only a non-null intent from the socket mapper is emitted. Null results are skipped,
            // so the downstream store sees just the news that this mapper turns into intents.
            if (intent != null) {
                collector.emit(intent)
            }
        }
    }
}
