/*
 * Waits for a delay that grows with the retry count, then reopens the socket session inside
 * launchWithTokenRefresh.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.delay
import logging.LogTree
import logging.Logger
import ru.telvoro.brivilix3.presentation.FeatureNews

internal suspend fun PremiumWebSocketStoreFactory.retryConnection(
    scope: CoroutineExecutorScope<PremiumWebSocketStore.State, Any, Any, FeatureNews>
) {
    // The delay grows by 500 ms for each retry: a counter of 3 waits 1500 ms, and a counter of 0
    // retries at once.
    val delayMillis = scope.state().retryCounter * 500L
    delay(delayMillis)

    // Log entry for the retry attempt
    Logger.tree.tag("BrivilixLogSocket")
    scope.state().retryCounter
    LogTree.log()

    scope.launchWithTokenRefresh {
        reopenSession()
    }
}
