package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

// Runs the handler only for SendTextMessage intents and reports whether it was handled.
class SendTextMessageIntentFilter(
    private val handler: (CoroutineExecutorScope<*, *, *, *>, Any) -> Unit,
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {
    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, intent: Any): Boolean {
        // The handler runs before true is returned; if it throws, the exception propagates and no
        // result comes back.
        if (intent is WebSocketStore.Intent.SendTextMessage) {
            handler(scope, intent)
            return true
        }
        return false
    }
}
