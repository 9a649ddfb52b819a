/*
 * Forwards upstream FeatureNews items to a HistoryStore.Intent collector by mapping each item with
 * the history mapper, one at a time, in upstream order.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.WebSocketNewsToHistory
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

class SessionScopedBinderMapNotNull4Collector(
    private val collector: FlowCollector<HistoryStore.Intent>,
    private val history: WebSocketNewsToHistory
)  : FlowCollector<FeatureNews> {
    override suspend fun emit(value: FeatureNews) {
        val transformed = history.invoke(value)
        // Items that map to null are skipped, and the upstream waits while the downstream
        // collector handles each emitted intent.
        if (transformed != null) collector.emit(transformed)
    }
}
