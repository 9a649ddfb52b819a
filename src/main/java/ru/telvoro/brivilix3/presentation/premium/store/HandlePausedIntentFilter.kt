/*
 * Checks whether an intent is a HandlePaused intent and, only then, runs the handler with the
 * executor scope as receiver; the returned Boolean reports the match.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

class HandlePausedIntentFilter(
    private val handler: CoroutineExecutorScope<*, *, *, *>.(PremiumWebSocketStore.Intent) -> Unit
) : ((CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean) {
    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, intent: Any): Boolean {
        return (intent is PremiumWebSocketStore.Intent.HandlePaused).also { result ->
            if (result) {
                // The cast runs only after the type check passed, so it cannot throw.
                handler.invoke(scope, intent as PremiumWebSocketStore.Intent.HandlePaused)
            }
        }
    }
}
