/*
 * Matches the EnableSelection action and hands it, already smart-cast to that subtype, to the
 * constructor's handler together with the executor scope.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

internal class EnableSelectionFilter(
    private val handler: (
        CoroutineExecutorScope<
            *,
            *,
            *,
            *,
            >,
        HistoryStoreFactory.Action.EnableSelection,
        ) -> Unit
) {
    /**
     * Returns true only after the handler has run for EnableSelection; every other Action gives
     * false with no call to the handler.
     */
    operator fun invoke(
        scope: CoroutineExecutorScope<*, *, *, *>,
        action: HistoryStoreFactory.Action,
    ): Boolean =
        when (action) {
            is HistoryStoreFactory.Action.EnableSelection -> {
                handler(scope, action)
                true
            }
            else -> false
        }
}
