/*
 * Turns server-sent messaging events into chat history updates, published as store news through
 * the executor scope. The factory supplies both the event flow and the current chat id. Invoking
 * it suspends for as long as the flow keeps emitting.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.brivilix3.domain.ChatsMessagingCommand
import ru.telvoro.brivilix3.domain.type.SseEventType
import ru.telvoro.brivilix3.presentation.FeatureNews

internal class CollectMessagingEffect(
    private val factory: DeliveryMessagingStoreFactory,
    private val scope: CoroutineExecutorScope<DeliveryMessagingStore.State, Any, Any, FeatureNews>
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        factory.sseRepository.messagingFlow.collect { sse ->
            // only events of the current chat are applied to the history
            if (sse.item.chatId == factory.chatId) {
                (when(sse.type) {
                    SseEventType.MESSAGE_CREATED -> FeatureNews.Chats.UpdateHistory(ChatsMessagingCommand.Insert(sse.item))
                    SseEventType.MESSAGE_UPDATED -> FeatureNews.Chats.UpdateHistory(ChatsMessagingCommand.Update(sse.item))
                    else -> FeatureNews.Chats.UpdateHistory(ChatsMessagingCommand.Delete(sse.item.idempotencyId))
                }).run(scope::publish)
            }
        }
    }
}
