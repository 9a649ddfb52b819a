/*
 * Converts each FeatureNews value into a DeliveryMessagingStore intent through the attachment
 * mapper and forwards it to the wrapped collector.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryAttachmentNewsToMessaging
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore

internal class DeliveryAttachmentIntentCollector(
    private val collector: FlowCollector<DeliveryMessagingStore.Intent>,
    private val mapper: DeliveryAttachmentNewsToMessaging
) : FlowCollector<FeatureNews> {
    override suspend fun emit(value: FeatureNews) {
        // News that the mapper maps to null is dropped without emitting anything.
        mapper.invoke(value)?.let { collector.emit(it) }
    }
}
