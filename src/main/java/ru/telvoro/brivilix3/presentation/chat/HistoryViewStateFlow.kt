/*
 * Exposes history store states as a cold flow of view states: every collect subscribes to the
 * source again and routes each state through HistoryViewStateCollector with the same mapper.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryStateToViewState
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.HistoryViewState

class HistoryViewStateFlow(
    private val source: Flow<HistoryStore.State>,
    private val callee: HistoryStateToViewState
) : Flow<HistoryViewState> {

    override suspend fun collect(
        collector: FlowCollector<HistoryViewState>
    ) {
        // Suspends until the source completes, and any exception from the source, mapper or
        // downstream collector propagates out of collect.
        source.collect(
            HistoryViewStateCollector(
                collector = collector,
                callee = callee
            )
        )
    }
}
