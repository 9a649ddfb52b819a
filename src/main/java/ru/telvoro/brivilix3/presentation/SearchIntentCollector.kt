/*
 * Feeds FeatureNews into a collector of search store intents, forwarding the mapped intent only
 * when the mapper returns non-null.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryNewsToSearch
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore

class SearchIntentCollector(
    private val collector: FlowCollector<SearchStore.Intent>,
    private val mapper: HistoryNewsToSearch,
) : FlowCollector<FeatureNews> {

    override suspend fun emit(value: FeatureNews) {
        mapper(value)?.let { collector.emit(it) }
    }
}
