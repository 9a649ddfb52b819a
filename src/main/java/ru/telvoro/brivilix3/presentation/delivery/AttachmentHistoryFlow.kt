/*
 * Adapts a feature-news flow into a flow of history-store intents by wrapping each caller's
 * collector in an AttachmentHistoryCollector, which keeps only the values the attachment mapper
 * turns into intents.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryAttachmentNewsToHistory
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore

internal class AttachmentHistoryFlow(
    private val upstream: Flow<FeatureNews>,
    private val history: DeliveryAttachmentNewsToHistory,
) : Flow<DeliveryHistoryStore.Intent>
{
    override suspend fun collect(
        collector: FlowCollector<DeliveryHistoryStore.Intent>
    )
    {
        // Runs in the caller's coroutine, so each mapped value is emitted before upstream produces
        // the next one.
        upstream
            .collect(
                collector = AttachmentHistoryCollector(
                    downstream = collector,
                    history = history
                )
            )
    }
}
