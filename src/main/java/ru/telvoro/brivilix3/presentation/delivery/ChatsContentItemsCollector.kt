/*
 * Turns values from an untyped flow into chat content item lists by passing each through the
 * consumer and forwarding only the non-null results downstream.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsActionModeNewsToConsumer

class ChatsContentItemsCollector<T>(
    private val collector: FlowCollector<List<ChatsContentItem>>,
    private val consumer: ChatsActionModeNewsToConsumer,
) : FlowCollector<T> {

    /**
     * A value that is not a FeatureNews throws ClassCastException here and ends the collection.
     */
    override suspend fun emit(value: T) {
        consumer.invoke(value as FeatureNews)
            ?.let { collector.emit(it) }
    }
}
