/*
 * Loads the next older history page, using olderMessagesNextId from current state as the paging
 * cursor. It dispatches the page on success, or LoadHistoryFailed on any throwable.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory.Msg

internal suspend fun loadOlderHistory(
    factory: DeliveryHistoryStoreFactory,
    scope: CoroutineExecutorScope<DeliveryHistoryStore.State, Any, Any, FeatureNews>,
) = try {
    factory.chatsRepository.getHistoryPage(factory.chatId, scope.state().olderMessagesNextId)
        .let { page -> scope.dispatch(Msg.LoadOlderCompleted(page)) }
} catch (error: Throwable) {
    scope.dispatch(Msg.LoadHistoryFailed)
}
