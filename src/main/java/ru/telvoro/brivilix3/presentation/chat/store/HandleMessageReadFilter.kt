/*
 * Checks an incoming intent against the HandleMessageRead type and, on a match, hands it to the
 * handler as an extension call on the given scope.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

internal class HandleMessageReadFilter<Scope : CoroutineExecutorScope<*, *, *, *>>(
    private val handler: Scope.(WebSocketStore.Intent.HandleMessageRead) -> Unit
) : (Scope, Any) -> Boolean {

    override fun invoke(scope: Scope, intent: Any): Boolean {
        val isHandled = intent is WebSocketStore.Intent.HandleMessageRead
        if (isHandled) {
            // The cast cannot fail here, because this branch runs only after the type check above
            // succeeded.
            handler.invoke(scope, intent as WebSocketStore.Intent.HandleMessageRead)
        }
        return isHandled
    }

}
