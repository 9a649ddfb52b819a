/*
 * Converts FeatureNews into PremiumHistoryStore intents on the way to a downstream collector,
 * keeping only the values the mapper returns.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.TokenNewsToPremium
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore

internal class PremiumIntentCollector(
    private val collector: FlowCollector<PremiumHistoryStore.Intent>,
    private val mapper: TokenNewsToPremium,
) : FlowCollector<FeatureNews> {
    override suspend fun emit(value: FeatureNews) {
        // News the mapper answers with null never reaches the downstream collector.
        mapper(value)?.let { collector.emit(it) }
    }
}
