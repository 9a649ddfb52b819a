package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

// Runs the handler only for HandleUserAuthorization intents and reports whether it was handled.
class HandleUserAuthorizationIntentFilter(
    private val handler: (CoroutineExecutorScope<*, *, *, *>, Any) -> Unit,
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {
    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, intent: Any): Boolean {
        // The check is against the WebSocketStore.Intent type; the handler receives the intent
        // typed as Any and must cast it.
        if (intent is WebSocketStore.Intent.HandleUserAuthorization) {
            handler(scope, intent)
            return true
        }
        return false
    }
}
