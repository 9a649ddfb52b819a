/*
 * Bridges text-input store states to a collector of text-input view states by running each value
 * through the mapper.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.TextInputStateToViewState
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.TextInputViewState

internal class MappedTextInputCollector(
    private val downstream: FlowCollector<TextInputViewState>,
    private val mapper: TextInputStateToViewState
) : FlowCollector<TextInputStore.State> {

    override suspend fun emit(value: TextInputStore.State) {
        // Null from the mapper means no view state is emitted for this store state.
        mapper(value)?.let { downstream.emit(it) }
    }
}
