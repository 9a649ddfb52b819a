/*
 * Sends a LoadQuoteAuthor action to the constructor-supplied handler with its executor scope and
 * returns true, or returns false for every other Action.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

internal class LoadQuoteAuthorFilter(
    private val handler: (
        CoroutineExecutorScope<*, *, *, *>,
        HistoryStoreFactory.Action.LoadQuoteAuthor,
        ) -> Unit
) {
    operator fun invoke(
        scope: CoroutineExecutorScope<*, *, *, *>,
        action: HistoryStoreFactory.Action,
    ): Boolean =
        when (action) {
            is HistoryStoreFactory.Action.LoadQuoteAuthor -> {
                handler(scope, action)
                // The handler is called synchronously; if it throws, the exception propagates and
                // true is never returned.
                true
            }
            else -> false
        }
}
