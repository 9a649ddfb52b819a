/*
 * Calls the stored handler with the scope and the action when it is ShowOperatorTyping, and
 * reports whether the action was of that type.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

internal class ShowOperatorTypingFilter(
    private val handler: (
        CoroutineExecutorScope<*, *, *, *>,
        HistoryStoreFactory.Action.ShowOperatorTyping,
        ) -> Unit
) {
    operator fun invoke(
        scope: CoroutineExecutorScope<*, *, *, *>,
        action: HistoryStoreFactory.Action,
    ): Boolean =
        when (action) {
            is HistoryStoreFactory.Action.ShowOperatorTyping -> {
                handler(scope, action)
                // Returning true signals that the action was handled; other Action subtypes fall
                // to the else branch and yield false.
                true
            }
            else -> false
        }
}
