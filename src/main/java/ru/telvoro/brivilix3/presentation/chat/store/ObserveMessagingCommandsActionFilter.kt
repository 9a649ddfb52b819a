package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

// Runs the handler only for ObserveMessagingCommands actions and reports whether it was handled.
class ObserveMessagingCommandsActionFilter(
    private val handler: (CoroutineExecutorScope<*, *, *, *>, Any) -> Unit,
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {
    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, action: Any): Boolean {
        // The handler runs on the calling thread; invoke returns only after the handler has
        // returned.
        if (action is WebSocketStoreFactory.Action.ObserveMessagingCommands) {
            handler(scope, action)
            return true
        }
        return false
    }
}
