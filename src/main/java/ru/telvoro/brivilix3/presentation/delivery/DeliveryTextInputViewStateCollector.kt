/*
 * Casts each upstream value to DeliveryTextInputStore.State and maps it to a
 * DeliveryTextInputViewState, forwarding it downstream. States that the mapper turns into null are
 * dropped, so downstream can see fewer items than upstream sent.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryTextInputStateToViewState
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStore
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryTextInputViewState

class DeliveryTextInputViewStateCollector<T>(
    private val collector: FlowCollector<DeliveryTextInputViewState>,
    private val mapper: DeliveryTextInputStateToViewState,
) : FlowCollector<T> {

    /**
     * Any value that is not a State throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        mapper.invoke(value as DeliveryTextInputStore.State)
            ?.let { collector.emit(it) }
    }
}
