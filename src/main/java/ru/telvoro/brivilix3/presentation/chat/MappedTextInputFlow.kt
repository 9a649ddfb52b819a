/*
 * Turns a flow of text-input store states into a flow of text-input view states; each collector
 * gets its own MappedTextInputCollector wrapping it, and values pass through one at a time in
 * upstream order.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.TextInputStateToViewState
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.TextInputViewState

internal class MappedTextInputFlow(
    private val upstream: Flow<TextInputStore.State>,
    private val mapper: TextInputStateToViewState
) : Flow<TextInputViewState> {

    override suspend fun collect(collector: FlowCollector<TextInputViewState>) {
        // Downstream emit runs inside the upstream's emit, so a slow collector holds back the
        // upstream.
        upstream.collect(
            MappedTextInputCollector(
                downstream = collector,
                mapper = mapper
            )
        )
    }
}
