/*
 * Recognises the RefreshUnreadCounter action, hands it and its executor scope to the injected
 * handler, and returns true; any other Action gives false.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

/**
 * The handler takes a star-projected scope, so one handler fits any CoroutineExecutorScope
 * whatever its State, Msg, Action or news types.
 */
internal class RefreshUnreadCounterFilter(
    private val handler: (
        CoroutineExecutorScope<
            *,
            *,
            *,
            *,
            >,
        HistoryStoreFactory.Action.RefreshUnreadCounter,
        ) -> Unit
) {
    operator fun invoke(
        scope: CoroutineExecutorScope<*, *, *, *>,
        action: HistoryStoreFactory.Action,
    ): Boolean =
        when (action) {
            is HistoryStoreFactory.Action.RefreshUnreadCounter -> {
                handler(scope, action)
                true
            }
            else -> false
        }
}
