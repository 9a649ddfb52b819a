/*
 * Exposes search store states as search input view states: collecting this flow collects the
 * upstream through a new MappedSearchCollector bound to the caller's collector, so mapping happens
 * lazily for each subscriber.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.SearchStateToViewState
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.SearchInputViewState

internal class MappedSearchFlow(
    private val upstream: Flow<SearchStore.State>,
    private val mapper: SearchStateToViewState
) : Flow<SearchInputViewState> {

    override suspend fun collect(collector: FlowCollector<SearchInputViewState>) {
        // Returns only when the upstream completes; an exception from the upstream, the mapper or
        // the downstream propagates out of collect.
        upstream.collect(
            MappedSearchCollector(
                downstream = collector,
                mapper = mapper
            )
        )
    }
}
