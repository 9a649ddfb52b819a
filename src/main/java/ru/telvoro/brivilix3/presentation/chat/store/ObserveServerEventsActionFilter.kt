package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

// Runs the handler only for ObserveServerEvents actions and reports whether it was handled.
class ObserveServerEventsActionFilter(
    private val handler: (CoroutineExecutorScope<*, *, *, *>, Any) -> Unit,
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {
    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, action: Any): Boolean {
        // The handler gets the action typed as Any and must cast it itself to reach
        // ObserveServerEvents members.
        if (action is WebSocketStoreFactory.Action.ObserveServerEvents) {
            handler(scope, action)
            return true
        }
        return false
    }
}
