/*
 * Lets a collector of emergency view states receive store states: each incoming value is read as
 * an EmergencyStore.State and passed through the mapper. The result goes to the wrapped collector
 * only when the mapper returns a view state; a null result is dropped.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.chat.mapper.EmergencyStateToViewState
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.EmergencyViewState

class EmergencyStateCollector<T>(
    private val collector: FlowCollector<EmergencyViewState>,
    private val mapper: EmergencyStateToViewState,
) : FlowCollector<T> {

    // Maps each state and forwards only non-null view states downstream.
    override suspend fun emit(value: T) {
        (value as EmergencyStore.State)
            .let { mapper(it) }
            ?.run { collector.emit(this) }
    }
}
