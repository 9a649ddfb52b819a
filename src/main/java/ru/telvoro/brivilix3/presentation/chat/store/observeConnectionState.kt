/*
 * Marks event observation as started, then collects connection states on the io dispatcher until
 * the flow ends or fails.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import ru.telvoro.brivilix3.presentation.FeatureNews

internal suspend fun observeConnectionState(
    scope: CoroutineExecutorScope<WebSocketStore.State, Any, Any, FeatureNews>,
    factory: WebSocketStoreFactory,
) {
    // Dispatched before collection, so the flag is set even if the flow fails at once.
    scope.dispatch(WebSocketStoreFactory.Msg.EventsObservingStarted)

    factory.webSocketRepository.observeConnectionState()
        .flowOn(factory.dispatchers.io)
        .catch { onConnectionStateError(scope, it) }
        .collect(ConnectionStateCollector(scope, factory))
}
