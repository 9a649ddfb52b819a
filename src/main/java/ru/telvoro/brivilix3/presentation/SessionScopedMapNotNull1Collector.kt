/*
 * Wraps a collector of ActionModeStore intents so it can take FeatureNews, turning each item into
 * an intent with HistoryNewsToActionMode.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryNewsToActionMode
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore

internal class SessionScopedMapNotNull1Collector(
    private val downstream: FlowCollector<ActionModeStore.Intent>,
    private val callee: HistoryNewsToActionMode,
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
