/*
 * Maps each widgets store state to a widgets view state and hands non-null results to the
 * downstream collector.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.WidgetsStateToViewState
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.WidgetsViewState

internal class MappedWidgetsCollector(
    private val downstream: FlowCollector<WidgetsViewState>,
    private val mapper: WidgetsStateToViewState
) : FlowCollector<WidgetsStore.State> {

    override suspend fun emit(value: WidgetsStore.State) {
        // Because nulls are skipped here, downstream may see fewer values than the upstream
        // produced.
        mapper.invoke(value)?.let { downstream.emit(it) }
    }
}
