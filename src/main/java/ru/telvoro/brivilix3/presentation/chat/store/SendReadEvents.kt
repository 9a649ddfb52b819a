/*
 * Reports the messages queued in store state as read by handing the whole queue to the repository.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.domain.repository.WebSocketRepository
import ru.telvoro.brivilix3.presentation.FeatureNews

internal suspend fun sendReadEvents(
    repository: WebSocketRepository,
    scope: CoroutineExecutorScope<WebSocketStore.State, Any, Any, FeatureNews>,
) {
    // State is read once, before the suspending send, and the queue is not cleared here.
    val messageReadQueue = scope.state().messageReadQueue
    repository.sendReadEvents(messageReadQueue)
}
