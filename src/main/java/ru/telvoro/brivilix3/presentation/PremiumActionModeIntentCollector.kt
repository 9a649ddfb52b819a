/*
 * Receives FeatureNews and hands the mapped action-mode store intents to the wrapped collector;
 * news for which the mapper returns null produces no emission.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryNewsToActionMode
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore

class PremiumActionModeIntentCollector(
    private val collector: FlowCollector<PremiumActionModeStore.Intent>,
    private val mapper: PremiumHistoryNewsToActionMode,
) : FlowCollector<FeatureNews> {

    override suspend fun emit(value: FeatureNews) {
        // Emission is sequential: the caller waits until the downstream collector returns.
        mapper(value)?.let { collector.emit(it) }
    }
}
