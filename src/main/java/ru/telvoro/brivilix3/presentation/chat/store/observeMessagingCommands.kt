/*
 * Marks command observation as started, then collects socket commands on the io dispatcher until
 * the flow ends or fails.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import ru.telvoro.brivilix3.presentation.FeatureNews

internal suspend fun observeMessagingCommands(
    scope: CoroutineExecutorScope<WebSocketStore.State, Any, Any, FeatureNews>,
    factory: WebSocketStoreFactory,
) {
    // Sets commandObservingStarted, which ConnectionStateCollector checks before forwarding
    // ObserveMessagingCommands again.
    scope.dispatch(WebSocketStoreFactory.Msg.CommandsObservingStarted)

    factory.webSocketRepository.observeMessagingCommands()
        .flowOn(factory.dispatchers.io)
        .catch { onCommandError(scope, it) }
        .collect(MessagingCommandCollector(scope))
}
