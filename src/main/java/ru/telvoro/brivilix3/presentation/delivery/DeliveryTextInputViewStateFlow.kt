/*
 * Wraps an untyped flow so that its collectors receive DeliveryTextInputViewState values, with the
 * cast and mapping done by DeliveryTextInputViewStateCollector.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryTextInputStateToViewState
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryTextInputViewState

class DeliveryTextInputViewStateFlow(
    private val flow: Flow<Any>,
    private val mapper: DeliveryTextInputStateToViewState,
) : Flow<DeliveryTextInputViewState> {

    /**
     * Mapping runs in the collecting coroutine one value at a time, and the next upstream value is
     * taken only after the downstream emit returns.
     */
    override suspend fun collect(collector: FlowCollector<DeliveryTextInputViewState>) {
        flow.collect(DeliveryTextInputViewStateCollector(collector, mapper))
    }
}
