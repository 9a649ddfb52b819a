/*
 * Exposes a FeatureNews flow as a flow of TextInputStore intents, and does the conversion only
 * while something is collecting it.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToTextInput
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore

internal class TextInputMappedFlow(
    private val flow: Flow<FeatureNews>,
    private val mapper: ActionModeNewsToTextInput,
) : Flow<TextInputStore.Intent> {
    override suspend fun collect(collector: FlowCollector<TextInputStore.Intent>) {
        // Each collect call builds its own wrapping collector and collects upstream in the
        // caller's coroutine, so separate subscribers share no state here, and upstream errors
        // propagate unchanged.
        flow.collect(TextInputMappedCollector(collector, mapper))
    }
}
