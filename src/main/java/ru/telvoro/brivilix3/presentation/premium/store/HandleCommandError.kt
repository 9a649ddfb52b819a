/*
 * Publishes a failed command as common error news, wrapping the cause in
 * NoSocketConnectionException so it reads as a lost socket.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.framework.exception.NoSocketConnectionException
import ru.telvoro.brivilix3.presentation.FeatureNews

internal fun PremiumWebSocketStoreFactory.handleCommandError(
    scope: CoroutineExecutorScope<PremiumWebSocketStore.State, Any, Any, FeatureNews>,
    th: Throwable
) {
    scope.publish(
        FeatureNews.Common.HandleError(NoSocketConnectionException(th)),
    )
}
