/*
 * Dispatches an incoming intent to a handler only when it is a HandleButtonClick, running the
 * handler with the executor scope as its receiver.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

internal class HandleButtonClickFilter<Scope : CoroutineExecutorScope<*, *, *, *>>(
    private val handler: Scope.(WebSocketStore.Intent.HandleButtonClick) -> Unit
) : (Scope, Any) -> Boolean {

    override fun invoke(scope: Scope, intent: Any): Boolean {
        val isHandled = intent is WebSocketStore.Intent.HandleButtonClick
        if (isHandled) {
            handler.invoke(scope, intent as WebSocketStore.Intent.HandleButtonClick)
        }
        // True means the handler ran; false means the intent is of another type and nothing
        // happened.
        return isHandled
    }

}
