/*
 * Wraps a FeatureNews source as a flow of action-mode store intents, mapping each news value
 * during collection and skipping values that map to null.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryNewsToActionMode
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore

class PremiumActionModeIntentFlow(
    private val source: Flow<FeatureNews>,
    private val mapper: PremiumHistoryNewsToActionMode,
) : Flow<PremiumActionModeStore.Intent> {

    override suspend fun collect(collector: FlowCollector<PremiumActionModeStore.Intent>) {
        // Each mapped intent is emitted inside the source's collect block, before the next news
        // value is handled.
        source.collect { news ->  mapper(news)?.let { collector.emit(it) } }
    }
}
