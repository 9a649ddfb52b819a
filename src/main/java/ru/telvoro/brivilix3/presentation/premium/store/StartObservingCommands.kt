package ru.telvoro.brivilix3.presentation.premium.store

import androidx.paging.t2_2
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import flow.withDispatcher
import ru.telvoro.brivilix3.presentation.FeatureNews

/**
 * Сообщает о начале наблюдения и коллектит команды с WebSocket на IO-диспетчере.
 * */
internal suspend fun PremiumWebSocketStoreFactory.startObservingCommands(
    scope: CoroutineExecutorScope<PremiumWebSocketStore.State, Any, Any, FeatureNews>
) {
    // Dispatched before collecting, because collect suspends until the command flow completes, so
    // placing it after would hold this message back.
    scope.dispatch(PremiumWebSocketStoreFactory.Msg.CommandsObservingStarted)
    t2_2(
        webSocketRepository.observeMessagingCommands()
            .withDispatcher(dispatchers.io),
        CommandsCatchHandler(scope)
    ).collect(CommandsCollector(scope))
}
