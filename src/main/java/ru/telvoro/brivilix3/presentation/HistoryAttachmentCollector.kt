/*
 * Lets a collector of HistoryStore intents receive FeatureNews, converting each item through the
 * mapper before passing it on.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentNewsToHistory
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

internal class HistoryAttachmentCollector(
    private val collector: FlowCollector<HistoryStore.Intent>,
    private val mapper: AttachmentNewsToHistory,
) : FlowCollector<FeatureNews> {
    override suspend fun emit(value: FeatureNews) {
        // When the mapper returns null, the news item is dropped: nothing is emitted downstream
        // and collection simply moves to the next item.
        mapper(value)?.let {
            collector.emit(it)
        }
    }
}
