/*
 * Marks command observation as started, then suspends while collecting the repository's
 * messaging-command flow until it completes or fails.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import ru.telvoro.brivilix3.presentation.FeatureNews

/**
 * Сообщает о начале наблюдения и коллектит команды с WebSocket на IO-диспетчере.
 * */
internal suspend fun PremiumWebSocketStoreFactory.startObservingCommands(
    scope: CoroutineExecutorScope<PremiumWebSocketStore.State, Any, Any, FeatureNews>
) {
    // Dispatched before collection starts, so the state reflects active observation even before
    // the first command arrives.
    scope.dispatch(PremiumWebSocketStoreFactory.Msg.CommandsObservingStarted)
    // flowOn moves only the upstream to the IO dispatcher. catch handles upstream failures through
    // handleCommandError, and CommandCollector receives each command in the caller's context.
    webSocketRepository.observeMessagingCommands()
        .flowOn(dispatchers.io)
        .catch { th -> handleCommandError(scope, th) }
        .collect(CommandCollector(scope))
}
