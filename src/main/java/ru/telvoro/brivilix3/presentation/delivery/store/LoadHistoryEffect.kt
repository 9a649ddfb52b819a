/*
 * Loads the next history page for chatId and applies it to the store. It then requests scrolling,
 * enables the sticky header for histories over five messages and forwards a read mark across all
 * messages. A failed page fetch, or any failure after it, dispatches LoadHistoryFailed.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.delay
import logging.Logger
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore.State
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory.Action
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory.Msg

internal suspend fun DeliveryHistoryStoreFactory.loadHistory(
    scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>
) {
    val page = try {
        chatsRepository.getHistoryPage(
            chatId,
            scope.state().lastLoadedMessageId + 1
        )
    } catch (_: Throwable) {
        scope.dispatch(Msg.LoadHistoryFailed)
        return
    }

    try {
        scope.dispatch(Msg.LoadPendingCompleted(page))
        scope.dispatch(Msg.RequestScroll)
        // Logs the size of the loaded page under the API tag.
        Logger("BrivilixLogApi").debug(page.messages.size)

        // State is read again after the dispatches, so it reflects the loaded page.
        val isUserAtBottom = scope.state().shouldScrollToEnd()
        if (isUserAtBottom) {
            scope.dispatch(Msg.RequestScroll)
        }
        // The sticky header is enabled only for longer histories, after a short pause
        if (scope.state().messages.size > 5) {
            delay(500L)
            scope.dispatch(Msg.EnableStickyHeader)
        }
        // Marks indices 0 through lastIndex, for example 0..9 for ten messages.
        scope.forward(Action.MarkMessagesRead(0, scope.state().messages.lastIndex))
    } catch (_: Throwable) {
        scope.dispatch(Msg.LoadHistoryFailed)
    }
}
