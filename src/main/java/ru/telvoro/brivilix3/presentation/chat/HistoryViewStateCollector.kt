/*
 * Maps each history store state to a view state and forwards it to the wrapped collector, dropping
 * states the mapper turns into null.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryStateToViewState
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.HistoryViewState

class HistoryViewStateCollector(
    private val collector: FlowCollector<HistoryViewState>,
    private val callee: HistoryStateToViewState
) : FlowCollector<HistoryStore.State> {

    override suspend fun emit(value: HistoryStore.State) {
        // A null mapping emits nothing, leaving downstream on its previous view state.
        callee(value)?.let { collector.emit(it) }
    }
}
