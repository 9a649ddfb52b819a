/*
 * Lets a collector of TextInputStore intents receive FeatureNews, converting each item through the
 * mapper before passing it on.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToTextInput
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore

internal class TextInputMappedCollector(
    private val collector: FlowCollector<TextInputStore.Intent>,
    private val mapper: ActionModeNewsToTextInput,
) : FlowCollector<FeatureNews> {
    override suspend fun emit(value: FeatureNews) {
        // When the mapper returns null, the news item is dropped: nothing is emitted downstream
        // and collection simply moves to the next item.
        mapper(value)?.let {
            collector.emit(it)
        }
    }
}
