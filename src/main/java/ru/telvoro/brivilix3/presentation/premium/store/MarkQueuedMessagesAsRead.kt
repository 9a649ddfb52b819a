/*
 * Reads the store state at call time and passes its messageReadQueue to
 * webSocketRepository.sendReadEvents. Nothing here removes entries from the queue, so they remain
 * in state after sending.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews

/**
 * Помечает сообщения из очереди прочтения как прочитанные на сервере.
 * */
internal suspend fun PremiumWebSocketStoreFactory.markQueuedMessagesAsRead(
    scope: CoroutineExecutorScope<PremiumWebSocketStore.State, Any, Any, FeatureNews>
) {
    webSocketRepository.sendReadEvents(scope.state().messageReadQueue)
}
