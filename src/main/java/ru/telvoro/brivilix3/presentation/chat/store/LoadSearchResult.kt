/*
 * Loads the history page for a chosen search hit's message id, dispatches it with that hit and the
 * full result list, and hides the search loader. On failure it dispatches a search-failed message,
 * still hides the loader, and logs the error.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import app.logging2.LoggerHolder
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory.Action
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory.Msg

internal suspend fun HistoryStoreFactory.loadSearchResult(
    result: HistoryStore.Intent.LoadSearchResult,
    scope: CoroutineExecutorScope<HistoryStore.State, Msg, Action, FeatureNews>
) {
    try {
        val page = historyRepository.getSearchResultHistory(result.message.id)
        scope.dispatch(
            Msg.LoadSearchCompleted(
                page,
                result.message,
                result.results
            )
        )
        scope.publish(FeatureNews.History.ShowSearchLoader(false))
    } catch (throwable: Throwable) {
        scope.dispatch(Msg.LoadSearchFailed)
        // The loader is hidden on this path too, so a failed load does not leave it shown.
        scope.publish(FeatureNews.History.ShowSearchLoader(false))
        LoggerHolder.logError()
    }
}
