/*
 * Wraps a collector of HistoryStore intents so it can take FeatureNews, turning each item into an
 * intent with ActionModeNewsToHistory.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToHistory
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

internal class SessionScopedMapNotNull10Collector(
    private val downstream: FlowCollector<HistoryStore.Intent>,
    private val callee: ActionModeNewsToHistory,
) : FlowCollector<FeatureNews> {
    // Maps each news item and forwards only non-null intents.
    override suspend fun emit(value: FeatureNews) {
        // Mapping runs in the emitting coroutine, so upstream waits while downstream.emit
        // suspends; a null result returns at once through the Unit fallback.
        return callee.invoke(value)?.let {
            downstream.emit(it)
        } ?: Unit
    }
}
