/*
 * Builds a HistoryStore intent flow from a FeatureNews flow, acting like mapNotNull with
 * ActionModeNewsToHistory through SessionScopedMapNotNull10Collector.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToHistory
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

internal class SessionScopedMapNotNull10Flow(
    private val upstream: Flow<FeatureNews>,
    private val callee: ActionModeNewsToHistory,
) : Flow<HistoryStore.Intent> {
    override suspend fun collect(collector: FlowCollector<HistoryStore.Intent>) {
        // Each collect call starts a fresh upstream.collect with a new wrapper, and nothing is
        // cached between collections.
        upstream.collect(SessionScopedMapNotNull10Collector(collector, callee))
    }
}
