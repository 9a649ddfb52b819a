/*
 * Loads manager data and branches on whether it contains a manager. With a manager, it stores the
 * result, forwards LoadLatestHistory and publishes PremiumAvailable. Without one, or when the call
 * throws, it dispatches LoadManagerFailed and publishes PremiumHidden.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews

class ManagerInfoLoader(
    private val factory: PremiumHistoryStoreFactory,
    private val scope: CoroutineExecutorScope<PremiumHistoryStore.State, PremiumHistoryStoreFactory.Msg, PremiumHistoryStoreFactory.Action, FeatureNews>
) {

    suspend fun run() {
        try {
            val result = factory.repository.getManagerData()

            // A successful response with a null manager is handled as unavailable, not as an
            // error.
            if (result.manager != null) {
                scope.dispatch(PremiumHistoryStoreFactory.Msg.LoadManagerCompleted(result))
                scope.forward(PremiumHistoryStoreFactory.Action.LoadLatestHistory)
                scope.publish(FeatureNews.PremiumHistory.PremiumAvailable)
            } else {
                scope.dispatch(PremiumHistoryStoreFactory.Msg.LoadManagerFailed)
                // The unread counter is reset to 0 only here; the exception branch forwards no
                // action at all.
                scope.forward(PremiumHistoryStoreFactory.Action.RefreshUnreadCounter(0))
                scope.publish(FeatureNews.PremiumHistory.PremiumHidden)
            }
        } catch (e: Throwable) {
            scope.dispatch(PremiumHistoryStoreFactory.Msg.LoadManagerFailed)
            scope.publish(FeatureNews.PremiumHistory.PremiumHidden)
        }
    }
}
