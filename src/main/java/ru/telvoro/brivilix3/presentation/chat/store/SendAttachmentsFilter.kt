/*
 * Selects SendAttachments intents and passes each one, cast to that type, to the handler executed
 * with the scope as receiver.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

internal class SendAttachmentsFilter<Scope : CoroutineExecutorScope<*, *, *, *>>(
    private val handler: Scope.(WebSocketStore.Intent.SendAttachments) -> Unit
) : (Scope, Any) -> Boolean {

    override fun invoke(scope: Scope, intent: Any): Boolean {
        val isHandled = intent is WebSocketStore.Intent.SendAttachments
        if (isHandled) {
            handler.invoke(scope, intent as WebSocketStore.Intent.SendAttachments)
        }
        // For every other intent, the handler is skipped and false is returned.
        return isHandled
    }

}
