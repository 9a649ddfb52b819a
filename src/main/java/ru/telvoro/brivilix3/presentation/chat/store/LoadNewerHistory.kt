/*
 * Fetches the next page of newer history from the cursor kept in store state and dispatches it. A
 * failure dispatches the same load-failed message that the latest-history load uses.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory.Action
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory.Msg

internal suspend fun HistoryStoreFactory.loadNewerHistory(
    scope: CoroutineExecutorScope<HistoryStore.State, Msg, Action, FeatureNews>
) {
    try {
        // The cursor comes from state read when this runs, not from an intent.
        val page = historyRepository.getNewerHistory(scope.state().newerMessagesNextId)
        scope.dispatch(Msg.LoadNewerCompleted(page))
    } catch (throwable: Throwable) {
        scope.dispatch(Msg.LoadHistoryFailed)
    }
}
