/*
 * Lets only RefreshOperatorTyping through to the handler given at construction, passing the
 * executor scope along, and returns whether it matched.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

internal class RefreshOperatorTypingFilter(
    private val handler: (
        CoroutineExecutorScope<*, *, *, *>,
        HistoryStoreFactory.Action.RefreshOperatorTyping,
        ) -> Unit
) {
    operator fun invoke(
        scope: CoroutineExecutorScope<*, *, *, *>,
        action: HistoryStoreFactory.Action,
    ): Boolean =
        when (action) {
            is HistoryStoreFactory.Action.RefreshOperatorTyping -> {
                // The handler is a plain, non-suspend function, so it runs to completion before
                // true is returned; an exception from it propagates instead.
                handler(scope, action)
                true
            }
            else -> false
        }
}
