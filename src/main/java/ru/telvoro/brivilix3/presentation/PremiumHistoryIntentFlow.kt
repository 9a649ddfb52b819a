/*
 * Exposes feature news as history store intents mapped by the action-mode mapper, leaving out news
 * that produces no intent.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeNewsToHistory
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore

class PremiumHistoryIntentFlow(
    private val source: Flow<FeatureNews>,
    private val mapper: PremiumActionModeNewsToHistory
) : Flow<PremiumHistoryStore.Intent> {
    override suspend fun collect(
        collector: FlowCollector<PremiumHistoryStore.Intent>
    ) {
        // The source is collected afresh on every call, each time through a new collector that
        // wraps the given one.
        source.collect(PremiumHistoryIntentCollector(collector, mapper))
    }
}
