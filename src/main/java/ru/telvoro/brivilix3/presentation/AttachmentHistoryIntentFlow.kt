/*
 * Presents a feature news flow as a flow of history store intents, mapping each item and skipping
 * items that map to null.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.AttachmentNewsToPremiumHistory
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore

class AttachmentHistoryIntentFlow(
    private val source: Flow<FeatureNews>,
    private val mapper: AttachmentNewsToPremiumHistory
) : Flow<PremiumHistoryStore.Intent> {
    override suspend fun collect(
        collector: FlowCollector<PremiumHistoryStore.Intent>
    ) {
        // Each collect call collects the source again through a new wrapping collector. Errors and
        // cancellation from the source reach the caller unchanged.
        source.collect(AttachmentHistoryIntentCollector(collector, mapper))
    }
}
