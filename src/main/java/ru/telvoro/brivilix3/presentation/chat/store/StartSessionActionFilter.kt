package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

// Runs the handler only for StartSession actions and reports whether it was handled.
class StartSessionActionFilter(
    private val handler: (CoroutineExecutorScope<*, *, *, *>, Any) -> Unit,
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {
    /**
     * The handler runs before true is returned; if it throws, the exception propagates and no
     * result comes back.
     */
    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, action: Any): Boolean {
        if (action is WebSocketStoreFactory.Action.StartSession) {
            handler(scope, action)
            return true
        }
        return false
    }
}
