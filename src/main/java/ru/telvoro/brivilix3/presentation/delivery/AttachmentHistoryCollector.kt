/*
 * Maps each feature news through the attachment mapper into a history-store intent and passes only
 * non-null intents to the downstream collector.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryAttachmentNewsToHistory
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore

internal class AttachmentHistoryCollector(
    private val downstream: FlowCollector<DeliveryHistoryStore.Intent>,
    private val history: DeliveryAttachmentNewsToHistory,
) : FlowCollector<FeatureNews>
{
    override suspend fun emit(
        value: FeatureNews
    )
    {
        val intent = history(value)

        when (intent)
        {
            // For news the mapper returns null for, no intent is produced, and the value is
            // skipped without any signal.
            null -> {}
            else -> downstream.emit(intent)
        }
    }
}
