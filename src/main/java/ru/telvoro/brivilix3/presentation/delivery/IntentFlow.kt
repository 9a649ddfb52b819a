/*
 * Exposes an untyped flow as a flow of DeliveryMessagingStore intents, wrapping each downstream
 * collector in its own IntentCollector.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryTextInputNewsToMessaging
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore

class IntentFlow(
    private val flow: Flow<Any>,
    private val messaging: DeliveryTextInputNewsToMessaging,
) : Flow<DeliveryMessagingStore.Intent> {

    /**
     * Nothing is kept between collections, and each collector starts its own collect call on the
     * upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<DeliveryMessagingStore.Intent>) {
        flow.collect(IntentCollector(collector, messaging))
    }
}
