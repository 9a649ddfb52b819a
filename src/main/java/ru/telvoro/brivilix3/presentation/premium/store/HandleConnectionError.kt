/*
 * Publishes an error from the connection-state flow as common error news, passing the throwable on
 * unwrapped.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews

internal fun PremiumWebSocketStoreFactory.handleConnectionError(
    scope: CoroutineExecutorScope<PremiumWebSocketStore.State, Any, Any, FeatureNews>,
    th: Throwable
) {
    scope.publish(
        FeatureNews.Common.HandleError(th),
    )
}
