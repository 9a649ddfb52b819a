/*
 * Presents widgets store states as widgets view states by collecting the upstream with a
 * MappedWidgetsCollector created for the caller's collector on every collect call, so nothing runs
 * until collected.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.WidgetsStateToViewState
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.WidgetsViewState

internal class MappedWidgetsFlow(
    private val upstream: Flow<WidgetsStore.State>,
    private val mapper: WidgetsStateToViewState
) : Flow<WidgetsViewState> {

    override suspend fun collect(collector: FlowCollector<WidgetsViewState>) {
        // The same mapper instance serves every collection, while each collection builds its own
        // collector around it.
        upstream.collect(
            MappedWidgetsCollector(
                downstream = collector,
                mapper = mapper
            )
        )
    }
}
