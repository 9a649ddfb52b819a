/*
 * Presents a FeatureNews flow as a HistoryStore intent flow; no news is read until someone
 * collects it.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.SearchNewsToHistory
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

internal class SearchNewsHistoryFlow(
    private val flow: Flow<FeatureNews>,
    private val mapper: SearchNewsToHistory,
) : Flow<HistoryStore.Intent> {
    override suspend fun collect(collector: FlowCollector<HistoryStore.Intent>) {
        // Each collection of this flow collects the source once more, routing every news item
        // through SearchNewsHistoryCollector, which emits only non-null mapped intents.
        flow.collect(SearchNewsHistoryCollector(collector, mapper))
    }
}
