/*
 * Exposes a flow of emergency view states built on demand from a flow of store states, with
 * mapping done by an EmergencyStateCollector.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.EmergencyStateToViewState
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.EmergencyViewState

class EmergencyStateFlow(
    private val upstream: Flow<EmergencyStore.State>,
    private val mapper: EmergencyStateToViewState
) : Flow<EmergencyViewState> {

    override suspend fun collect(collector: FlowCollector<EmergencyViewState>) {
        // Each collect call starts a separate upstream collection, and it suspends until the
        // upstream flow completes or fails.
        upstream.collect(EmergencyStateCollector(
            collector,
            mapper
        ))
    }
}
