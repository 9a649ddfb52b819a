/*
 * Loads the most recent history page by calling getOlderHistory with 0L, dispatches it, and
 * publishes a history-loaded news event. Any failure dispatches a load-failed message instead.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory.Action
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory.Msg

internal suspend fun HistoryStoreFactory.loadLatestHistory(
    scope: CoroutineExecutorScope<HistoryStore.State, Msg, Action, FeatureNews>
) {
    try {
        val page = historyRepository.getOlderHistory(0L)
        scope.dispatch(Msg.LoadLatestCompleted(page))
        scope.publish(FeatureNews.History.HistoryLoaded)

        // State is read after the dispatch, and the pending-history action is forwarded only while
        // resumed is true and pendingChecked is still false.
        if (scope.state().resumed && !scope.state().pendingChecked) {
            scope.forward(Action.LoadPendingHistory)
        }
    } catch (throwable: Throwable) {
        scope.dispatch(Msg.LoadHistoryFailed)
    }
}
