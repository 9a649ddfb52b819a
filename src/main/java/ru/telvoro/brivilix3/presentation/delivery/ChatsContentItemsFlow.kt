/*
 * Exposes an untyped flow as a flow of chat content item lists, leaving the cast and mapping of
 * each value to ChatsContentItemsCollector.
 */
package ru.telvoro.brivilix3.presentation.delivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsActionModeNewsToConsumer

class ChatsContentItemsFlow(
    private val flow: Flow<Any>,
    private val consumer: ChatsActionModeNewsToConsumer,
) : Flow<List<ChatsContentItem>> {

    /**
     * Each collect call wraps its own downstream collector and starts its own collection of the
     * upstream flow, so no state is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<ChatsContentItem>>) {
        flow.collect(ChatsContentItemsCollector(collector, consumer))
    }
}
