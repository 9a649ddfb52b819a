/*
 * Passes a DisableSelection action, together with the executor scope it arrived with, to the
 * handler given at construction, and tells the caller whether it did so.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

internal class DisableSelectionFilter(
    private val handler: (
        CoroutineExecutorScope<
            *,
            *,
            *,
            *,
            >,
        HistoryStoreFactory.Action.DisableSelection,
        ) -> Unit
) {
    operator fun invoke(
        scope: CoroutineExecutorScope<*, *, *, *>,
        action: HistoryStoreFactory.Action,
    ): Boolean =
        when (action) {
            is HistoryStoreFactory.Action.DisableSelection -> {
                handler(scope, action)
                // True means the handler has run; any other Action returns false and the handler
                // is not called.
                true
            }
            else -> false
        }
}
