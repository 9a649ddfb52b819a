/*
 * Checks an Action for LoadNewerHistory and, on a match, calls the injected handler with the scope
 * and the narrowed action before returning true.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

internal class LoadNewerHistoryFilter(
    private val handler: (
        CoroutineExecutorScope<
            *,
            *,
            *,
            *,
            >,
        HistoryStoreFactory.Action.LoadNewerHistory,
        ) -> Unit
) {
    operator fun invoke(
        scope: CoroutineExecutorScope<*, *, *, *>,
        action: HistoryStoreFactory.Action,
    ): Boolean =
        when (action) {
            is HistoryStoreFactory.Action.LoadNewerHistory -> {
                handler(scope, action)
                // True after handling, false for any other Action, which passes through with no
                // side effect.
                true
            }
            else -> false
        }
}
