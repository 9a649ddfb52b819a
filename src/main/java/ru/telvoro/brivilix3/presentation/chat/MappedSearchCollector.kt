/*
 * Receives search store states, converts each through the mapper and passes the non-null results
 * to the downstream collector of search input view states.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.SearchStateToViewState
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.SearchInputViewState

internal class MappedSearchCollector(
    private val downstream: FlowCollector<SearchInputViewState>,
    private val mapper: SearchStateToViewState
) : FlowCollector<SearchStore.State> {

    override suspend fun emit(value: SearchStore.State) {
        // States the mapper turns into null are dropped rather than emitted.
        mapper.invoke(value)?.let { downstream.emit(it) }
    }
}
