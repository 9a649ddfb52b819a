/*
 * Wraps a feature news flow as a flow of message lists.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToConsumer

class FeatureNewsFlow(
    private val upstream: Flow<FeatureNews>,
    private val mapper: ActionModeNewsToConsumer
) : Flow<List<MessageItem>> {

    override suspend fun collect(collector: FlowCollector<List<MessageItem>>) {
        // Every collect call starts its own upstream collection through a new
        // FeatureNewsCollector, so null mapper results never reach that subscriber.
        upstream.collect(FeatureNewsCollector(
            collector,
            mapper
        ))
    }
}
