/*
 * Converts feature news into text input store intents and drops any item for which the mapper
 * returns null.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeNewsToTextInput
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore

class PremiumTextInputIntentCollector(
    private val downstream: FlowCollector<PremiumTextInputStore.Intent>,
    private val mapper: PremiumActionModeNewsToTextInput
) : FlowCollector<FeatureNews> {
    override suspend fun emit(value: FeatureNews) {
        // Intents reach the downstream collector in source order, one at a time, because this emit
        // waits for the downstream emit to finish.
        mapper(value)?.let { downstream.emit(it) }
    }
}
