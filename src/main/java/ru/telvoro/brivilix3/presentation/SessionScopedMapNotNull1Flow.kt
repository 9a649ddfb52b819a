/*
 * Builds an ActionModeStore intent flow from a FeatureNews flow, acting like mapNotNull with
 * HistoryNewsToActionMode through SessionScopedMapNotNull1Collector.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryNewsToActionMode
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore

internal class SessionScopedMapNotNull1Flow(
    private val upstream: Flow<FeatureNews>,
    private val callee: HistoryNewsToActionMode,
) : Flow<ActionModeStore.Intent> {
    override suspend fun collect(collector: FlowCollector<ActionModeStore.Intent>) {
        // Each collect call starts a fresh upstream.collect with a new wrapper, and nothing is
        // cached between collections.
        upstream.collect(SessionScopedMapNotNull1Collector(collector, callee))
    }
}
