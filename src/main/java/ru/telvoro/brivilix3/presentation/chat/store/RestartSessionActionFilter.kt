package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

// Runs the handler only for RestartSession actions and reports whether it was handled.
class RestartSessionActionFilter(
    private val handler: (CoroutineExecutorScope<*, *, *, *>, Any) -> Unit,
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {
    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, action: Any): Boolean {
        // `is` also matches subtypes of RestartSession; any other action returns false without
        // calling the handler.
        if (action is WebSocketStoreFactory.Action.RestartSession) {
            handler(scope, action)
            return true
        }
        return false
    }
}
