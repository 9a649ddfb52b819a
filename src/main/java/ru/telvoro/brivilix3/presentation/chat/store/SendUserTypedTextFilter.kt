/*
 * Matches SendUserTypedText intents and calls the handler on the provided scope for them,
 * returning true only when that handler was invoked.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

internal class SendUserTypedTextFilter<Scope : CoroutineExecutorScope<*, *, *, *>>(
    private val handler: Scope.(WebSocketStore.Intent.SendUserTypedText) -> Unit
) : (Scope, Any) -> Boolean {

    override fun invoke(scope: Scope, intent: Any): Boolean {
        // The check uses the intent's runtime type, so subclasses of SendUserTypedText would also
        // be matched.
        val isHandled = intent is WebSocketStore.Intent.SendUserTypedText
        if (isHandled) {
            handler.invoke(scope, intent as WebSocketStore.Intent.SendUserTypedText)
        }
        return isHandled
    }

}
