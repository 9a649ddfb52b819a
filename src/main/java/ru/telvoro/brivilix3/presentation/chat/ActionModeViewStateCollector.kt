/*
 * Maps each action-mode store state to a view state and forwards it to the wrapped collector,
 * skipping states the mapper turns into null.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeStateToViewState
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState

class ActionModeViewStateCollector(
    private val collector: FlowCollector<ActionModeViewState>,
    private val callee: ActionModeStateToViewState
) : FlowCollector<ActionModeStore.State> {

    override suspend fun emit(value: ActionModeStore.State) {
        // A null mapping emits nothing, so downstream keeps showing its previous view state.
        callee(value)?.let { collector.emit(it) }
    }
}
