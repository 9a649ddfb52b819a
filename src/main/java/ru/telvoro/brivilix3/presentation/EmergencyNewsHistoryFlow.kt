/*
 * Wraps a FeatureNews flow so that collectors receive HistoryStore intents made from it; mapping
 * happens only while collecting.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.EmergencyNewsToHistory
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

internal class EmergencyNewsHistoryFlow(
    private val flow: Flow<FeatureNews>,
    private val mapper: EmergencyNewsToHistory,
) : Flow<HistoryStore.Intent> {
    override suspend fun collect(collector: FlowCollector<HistoryStore.Intent>) {
        // Every collection starts a fresh collection of the source flow, passing each news item
        // through a new EmergencyNewsHistoryCollector with the same mapper.
        flow.collect(EmergencyNewsHistoryCollector(collector, mapper))
    }
}
