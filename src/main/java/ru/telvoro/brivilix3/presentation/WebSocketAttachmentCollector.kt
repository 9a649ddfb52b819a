/*
 * Lets a collector of WebSocketStore intents receive FeatureNews, converting each item through the
 * attachment mapper before passing it on.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentNewsToWebSocket
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore

internal class WebSocketAttachmentCollector(
    private val collector: FlowCollector<WebSocketStore.Intent>,
    private val mapper: AttachmentNewsToWebSocket,
) : FlowCollector<FeatureNews> {
    override suspend fun emit(value: FeatureNews) {
        // When the mapper returns null, the news item is dropped: nothing is emitted downstream
        // and collection simply moves to the next item.
        mapper(value)?.let {
            collector.emit(it)
        }
    }
}
