/*
 * Marks operator messages read. The repository is updated with the given ids first, then one READ
 * status command per message is dispatched as a history update. A throwable from any step is
 * logged, not propagated.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import app.logging2.LoggerHolder
import ru.telvoro.brivilix3.domain.ChatsMessagingCommand
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory.Msg.HistoryUpdateAvailable

internal suspend fun markOperatorMessagesRead(
    factory: DeliveryHistoryStoreFactory,
    unreadOperatorMessageIds: List<Long>,
    unreadOperatorMessages: List<ChatsContentItem.Message>,
    scope: CoroutineExecutorScope<DeliveryHistoryStore.State, Any, Any, FeatureNews>,
) = try {
    // If this throws, nothing is dispatched. If a later dispatch throws, the updates already
    // dispatched stay.
    factory.chatsRepository.updateReadStatus(unreadOperatorMessageIds)
    unreadOperatorMessages
        .map { message -> ChatsMessagingCommand.UpdateStatus(message.idempotencyId, ChatMessageStatus.READ) }
        .forEach { statusUpdate -> scope.dispatch(HistoryUpdateAvailable(statusUpdate)) }
} catch (error: Throwable) {
    LoggerHolder.logTrace()
}
