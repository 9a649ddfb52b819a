/*
 * Acts as a type filter for the LoadOlderHistory action: the handler runs only for that subtype,
 * and the Boolean result tells the caller whether it ran.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

internal class LoadOlderHistoryFilter(
    private val handler: (
        CoroutineExecutorScope<
            *,
            *,
            *,
            *,
            >,
        HistoryStoreFactory.Action.LoadOlderHistory,
        ) -> Unit
) {
    operator fun invoke(
        scope: CoroutineExecutorScope<*, *, *, *>,
        action: HistoryStoreFactory.Action,
    ): Boolean =
        when (action) {
            is HistoryStoreFactory.Action.LoadOlderHistory -> {
                // The smart cast from the when branch lets the narrower action type reach the
                // handler without an explicit cast.
                handler(scope, action)
                true
            }
            else -> false
        }
}
