/*
 * Sends a batch of outgoing messages for the factory's chat in one repository call and reports the
 * outcome as chat history updates. Each message is republished as a copy with RECEIVED on success
 * or FAILED on failure; a failure also publishes an error news item and logs an error.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import app.logging2.LogBroadcaster
import app.logging2.LoggerHolder
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.brivilix3.domain.ChatsMessagingCommand
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.presentation.FeatureNews

internal class SendMessagesEffect(
    private val factory: DeliveryMessagingStoreFactory,
    private val messages: DeliveryMessagingStoreFactory.Action.SendMessages,
    private val scope: CoroutineExecutorScope<DeliveryMessagingStore.State, Any, Any, FeatureNews>
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Any throwable in this block, from sending or from publishing the updates, goes to the
        // failure branch, so messages already published as RECEIVED are then published again as
        // FAILED.
        runCatching {
            factory.chatsRepository.sendMessages(factory.chatId, messages.messages)
            messages.messages.forEach {
                it.copy(status = ChatMessageStatus.RECEIVED)
                    .run(ChatsMessagingCommand::Update)
                    .run(FeatureNews.Chats::UpdateHistory)
                    .run(scope::publish)
            }
        }.onFailure { throwable ->
            messages.messages.forEach {
                it.copy(status = ChatMessageStatus.FAILED)
                    .run(ChatsMessagingCommand::Update)
                    .run(FeatureNews.Chats::UpdateHistory)
                    .run(scope::publish)
            }
            scope.publish(FeatureNews.Common.HandleError(throwable))
            LoggerHolder.setTag("BrivilixLogApi")
            LogBroadcaster.logError()
        }
    }
}
