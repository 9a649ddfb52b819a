/*
 * Translates FeatureNews values into DeliveryMessagingStore intents with the messaging mapper,
 * emitting an intent only when the mapper returns one.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryTextInputNewsToMessaging
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore

class IntentCollector<T>(
    private val collector: FlowCollector<DeliveryMessagingStore.Intent>,
    private val messaging: DeliveryTextInputNewsToMessaging,
) : FlowCollector<T> {

    /**
     * Values that map to null are skipped without notice, and a value that is not a FeatureNews
     * throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        messaging.invoke(value as FeatureNews)
            ?.let { collector.emit(it) }
    }
}
