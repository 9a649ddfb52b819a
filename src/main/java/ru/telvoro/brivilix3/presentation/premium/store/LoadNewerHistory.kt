/*
 * Fetches the history page after the state's newerMessagesNextId and dispatches it as
 * LoadNewerCompleted.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews

internal suspend fun PremiumHistoryStoreFactory.loadNewerHistory(
    scope: CoroutineExecutorScope<PremiumHistoryStore.State, Any, Any, FeatureNews>,
) {
    try {
        val page = repository.getNewerHistory(scope.state().newerMessagesNextId)
        scope.dispatch(PremiumHistoryStoreFactory.Msg.LoadNewerCompleted(page))
    } catch (e: Throwable) {
        // The error is dropped: no news is published, only the generic failure message.
        scope.dispatch(PremiumHistoryStoreFactory.Msg.LoadHistoryFailed)
    }
}
