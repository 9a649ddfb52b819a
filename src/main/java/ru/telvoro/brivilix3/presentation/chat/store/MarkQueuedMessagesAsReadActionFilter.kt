package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

// Runs the handler only for MarkQueuedMessagesAsRead actions and reports whether it was handled.
class MarkQueuedMessagesAsReadActionFilter(
    private val handler: (CoroutineExecutorScope<*, *, *, *>, Any) -> Unit,
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {
    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, action: Any): Boolean {
        // Exactly one of two outcomes: handler called then true, or handler skipped then false.
        if (action is WebSocketStoreFactory.Action.MarkQueuedMessagesAsRead) {
            handler(scope, action)
            return true
        }
        return false
    }
}
