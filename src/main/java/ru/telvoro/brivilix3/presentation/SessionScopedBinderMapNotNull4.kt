/*
 * Turns a FeatureNews flow into a flow of HistoryStore intents by mapping each item with the
 * history mapper and keeping only non-null results.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.WebSocketNewsToHistory
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

class SessionScopedBinderMapNotNull4(
    private val flow: Flow<FeatureNews>,
    private val history: WebSocketNewsToHistory
)  : Flow<HistoryStore.Intent> {
    override suspend fun collect(collector: FlowCollector<HistoryStore.Intent>) {
        // Each collect call builds its own collector and restarts the upstream flow, so separate
        // collections share nothing and each gets every mapped intent.
        flow.collect(SessionScopedBinderMapNotNull4Collector(collector, history))
    }
}
