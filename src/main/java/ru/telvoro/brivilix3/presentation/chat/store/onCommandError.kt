/*
 * Publishes a failure of the command stream as a common error news event.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.framework.exception.NoSocketConnectionException

internal suspend fun onCommandError(
    scope: CoroutineExecutorScope<WebSocketStore.State, Any, Any, FeatureNews>,
    exception: Throwable,
) {
    // The cause is wrapped in NoSocketConnectionException, so handlers see that type rather than
    // the raw throwable.
    scope.publish(FeatureNews.Common.HandleError(NoSocketConnectionException(exception)))
}
