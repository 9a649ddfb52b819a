/*
 * Exposes store states as a cold flow of action-mode view states: each collect subscribes to the
 * source again and routes every state through ActionModeViewStateCollector with the same mapper.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeStateToViewState
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState

class ActionModeViewStateFlow(
    private val source: Flow<ActionModeStore.State>,
    private val callee: ActionModeStateToViewState
) : Flow<ActionModeViewState> {

    override suspend fun collect(
        collector: FlowCollector<ActionModeViewState>
    ) {
        // Suspends until the source completes, and any exception from the source, mapper or
        // downstream collector propagates out of collect.
        source.collect(
            ActionModeViewStateCollector(
                collector = collector,
                callee = callee
            )
        )
    }
}
