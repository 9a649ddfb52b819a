/*
 * Filters for ObserveOperatorTyping, invoking the stored handler with the scope and action on a
 * match and reporting the match as a Boolean.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

internal class ObserveOperatorTypingFilter(
    private val handler: (
        CoroutineExecutorScope<*, *, *, *>,
        HistoryStoreFactory.Action.ObserveOperatorTyping,
        ) -> Unit
) {
    /**
     * Non-matching actions return false without touching the handler, so calling this filter on
     * them has no effect.
     */
    operator fun invoke(
        scope: CoroutineExecutorScope<*, *, *, *>,
        action: HistoryStoreFactory.Action,
    ): Boolean =
        when (action) {
            is HistoryStoreFactory.Action.ObserveOperatorTyping -> {
                handler(scope, action)
                true
            }
            else -> false
        }
}
