/*
 * Forwards a HandleResumed intent to its handler, invoked on the given scope, and reports whether
 * the intent matched.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

internal class HandleResumedFilter<Scope : CoroutineExecutorScope<*, *, *, *>>(
    private val handler: Scope.(WebSocketStore.Intent.HandleResumed) -> Unit
) : (Scope, Any) -> Boolean {

    override fun invoke(scope: Scope, intent: Any): Boolean {
        // A null intent cannot reach here, since the parameter type is non-null Any, so any
        // mismatch simply yields false.
        val isHandled = intent is WebSocketStore.Intent.HandleResumed
        if (isHandled) {
            handler.invoke(scope, intent as WebSocketStore.Intent.HandleResumed)
        }
        return isHandled
    }

}
