/*
 * Converts feature news into history store intents and passes on only the intents the mapper
 * produces.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.AttachmentNewsToPremiumHistory
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore

class AttachmentHistoryIntentCollector(
    private val downstream: FlowCollector<PremiumHistoryStore.Intent>,
    private val mapper: AttachmentNewsToPremiumHistory
) : FlowCollector<FeatureNews> {
    override suspend fun emit(value: FeatureNews) {
        // A null from the mapper drops this news item. Otherwise the call suspends until the
        // downstream collector has handled the intent.
        mapper(value)?.let { downstream.emit(it) }
    }
}
