/*
 * Wraps feature news as a flow of text input store intents, applying the mapper to each item and
 * dropping null results.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeNewsToTextInput
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore

class PremiumTextInputIntentFlow(
    private val source: Flow<FeatureNews>,
    private val mapper: PremiumActionModeNewsToTextInput
) : Flow<PremiumTextInputStore.Intent> {
    override suspend fun collect(
        collector: FlowCollector<PremiumTextInputStore.Intent>
    ) {
        // Collecting this flow collects the source directly. Ending or failing the source ends or
        // fails this collection in the same way.
        source.collect(PremiumTextInputIntentCollector(collector, mapper))
    }
}
