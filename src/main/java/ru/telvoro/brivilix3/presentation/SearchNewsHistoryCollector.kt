/*
 * Feeds a HistoryStore intent collector from FeatureNews, turning each value into an intent
 * through the mapper or dropping it.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.SearchNewsToHistory
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

internal class SearchNewsHistoryCollector(
    private val collector: FlowCollector<HistoryStore.Intent>,
    private val mapper: SearchNewsToHistory,
) : FlowCollector<FeatureNews> {
    override suspend fun emit(value: FeatureNews) {
        // Emission is skipped when the mapper yields null for this news.
        mapper(value)?.let { collector.emit(it) }
    }
}
