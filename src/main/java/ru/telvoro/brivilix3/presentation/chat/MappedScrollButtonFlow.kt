/*
 * Wraps a flow of scroll-button store states as a flow of view states; each collect call
 * subscribes to the upstream with a fresh MappedScrollButtonCollector that maps and forwards every
 * value.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.ScrollButtonStateToViewState
import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.ScrollButtonViewState

internal class MappedScrollButtonFlow(
    private val upstream: Flow<ScrollButtonStore.State>,
    private val mapper: ScrollButtonStateToViewState
) : Flow<ScrollButtonViewState> {

    override suspend fun collect(collector: FlowCollector<ScrollButtonViewState>) {
        // Nothing runs until collect is called, and collect returns only when the upstream
        // completes; because downstream emit runs inside the upstream's emit, a slow collector
        // holds the upstream back.
        upstream.collect(
            MappedScrollButtonCollector(
                downstream = collector,
                mapper = mapper
            )
        )
    }
}
