/*
 * Runs the supplied handler for a HandlePaused intent, with the executor scope as its receiver,
 * and ignores every other intent type.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

internal class HandlePausedFilter<Scope : CoroutineExecutorScope<*, *, *, *>>(
    private val handler: Scope.(WebSocketStore.Intent.HandlePaused) -> Unit
) : (Scope, Any) -> Boolean {

    override fun invoke(scope: Scope, intent: Any): Boolean {
        val isHandled = intent is WebSocketStore.Intent.HandlePaused
        if (isHandled) {
            handler.invoke(scope, intent as WebSocketStore.Intent.HandlePaused)
        }
        // The returned flag tells the caller whether this filter consumed the intent.
        return isHandled
    }

}
