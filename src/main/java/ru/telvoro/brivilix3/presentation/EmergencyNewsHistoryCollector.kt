/*
 * Forwards FeatureNews to a HistoryStore intent collector, converting each value with the mapper
 * and skipping values it does not map.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.EmergencyNewsToHistory
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

internal class EmergencyNewsHistoryCollector(
    private val collector: FlowCollector<HistoryStore.Intent>,
    private val mapper: EmergencyNewsToHistory,
) : FlowCollector<FeatureNews> {
    override suspend fun emit(value: FeatureNews) {
        // The mapper's nullable result decides the case: null means the news is ignored.
        mapper(value)?.let { collector.emit(it) }
    }
}
