/*
 * Exposes a FeatureNews flow as PremiumHistoryStore intents; conversion and filtering run lazily,
 * inside each collection.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.TokenNewsToPremium
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore

internal class PremiumIntentFlow(
    private val flow: Flow<FeatureNews>,
    private val mapper: TokenNewsToPremium,
) : Flow<PremiumHistoryStore.Intent> {
    override suspend fun collect(collector: FlowCollector<PremiumHistoryStore.Intent>) {
        // Each collect call collects the source flow afresh, and the PremiumIntentCollector
        // wrapper forwards only the intents the mapper produced.
        flow.collect(PremiumIntentCollector(collector, mapper))
    }
}
