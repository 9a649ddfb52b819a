/*
 * Fetches the newest history page using 0 as the cursor and dispatches it, then requests a scroll.
 * It then forwards exactly one follow-up action: LoadPendingHistory when state is resumed and
 * pendingChecked is false, otherwise MarkMessagesRead. A throwable from any of these steps ends in
 * one LoadHistoryFailed dispatch.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory.Action
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory.Msg.LoadHistoryFailed
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory.Msg.LoadLatestCompleted
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory.Msg.RequestScroll

internal suspend fun loadLatestHistory(
    factory: DeliveryHistoryStoreFactory,
    scope: CoroutineExecutorScope<DeliveryHistoryStore.State, Any, Any, FeatureNews>,
) {
    try {
        factory.chatsRepository.getHistoryPage(factory.chatId, 0L).also { page ->
            scope.dispatch(LoadLatestCompleted(page))
        }.let {
            scope.dispatch(RequestScroll)

            if (scope.state().resumed && !scope.state().pendingChecked) {
                scope.forward(Action.LoadPendingHistory)
            } else {
                // State is read after the dispatches, so the range covers the current message
                // list. An empty list has lastIndex -1, which gives the range 0 to -1.
                scope.forward(
                    Action.MarkMessagesRead(
                        0,
                        scope.state().messages.lastIndex,
                    ),
                )
            }
        }
    } catch (ignored: Throwable) {
        scope.dispatch(LoadHistoryFailed)
    }
}
