/*
 * Adapts a collector of scroll-button view states so it can receive scroll-button store states,
 * converting each one through the mapper before passing it on.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.ScrollButtonStateToViewState
import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.ScrollButtonViewState

internal class MappedScrollButtonCollector(
    private val downstream: FlowCollector<ScrollButtonViewState>,
    private val mapper: ScrollButtonStateToViewState
) : FlowCollector<ScrollButtonStore.State> {

    override suspend fun emit(value: ScrollButtonStore.State) {
        // A null mapping is skipped, so that state never reaches downstream.
        mapper(value)?.let { downstream.emit(it) }
    }
}
