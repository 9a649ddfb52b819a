/*
 * Publishes a connection-state stream failure as a common error news event, passing the throwable
 * on unwrapped.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews

internal suspend fun onConnectionStateError(
    scope: CoroutineExecutorScope<WebSocketStore.State, Any, Any, FeatureNews>,
    exception: Throwable,
) {
    // ошибка подключения вебсокета
    scope.publish(FeatureNews.Common.HandleError(exception))
}
