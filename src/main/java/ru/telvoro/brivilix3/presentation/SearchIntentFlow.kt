/*
 * Presents a FeatureNews source as a flow of search store intents, mapping each news value on
 * collection and emitting only non-null results in source order.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryNewsToSearch
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore

class SearchIntentFlow(
    private val source: Flow<FeatureNews>,
    private val mapper: HistoryNewsToSearch,
) : Flow<SearchStore.Intent> {

    override suspend fun collect(collector: FlowCollector<SearchStore.Intent>) {
        // This collection ends when the source completes.
        source.collect { news ->
            mapper(news)?.let { collector.emit(it) }
        }
    }
}
