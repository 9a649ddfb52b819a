/*
 * Presents a FeatureNews flow as a flow of DeliveryMessagingStore intents, which the attachment
 * mapper converts and filters.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryAttachmentNewsToMessaging
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore

internal class DeliveryAttachmentIntentFlow(
    private val flow: Flow<FeatureNews>,
    private val mapper: DeliveryAttachmentNewsToMessaging
) : Flow<DeliveryMessagingStore.Intent> {
    override suspend fun collect(collector: FlowCollector<DeliveryMessagingStore.Intent>) {
        // Each collect call subscribes to the source again and wraps the caller's collector in a
        // new DeliveryAttachmentIntentCollector.
        flow.collect(DeliveryAttachmentIntentCollector(collector, mapper))
    }
}
