/*
 * Converts feature news into history store intents through the action-mode mapper, keeping only
 * the intents it produces.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeNewsToHistory
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore

class PremiumHistoryIntentCollector(
    private val downstream: FlowCollector<PremiumHistoryStore.Intent>,
    private val mapper: PremiumActionModeNewsToHistory
) : FlowCollector<FeatureNews> {
    override suspend fun emit(value: FeatureNews) {
        // When the mapper returns null, nothing is emitted for this item. Otherwise the intent
        // goes downstream before the next news item is taken.
        mapper(value)?.let { downstream.emit(it) }
    }
}
