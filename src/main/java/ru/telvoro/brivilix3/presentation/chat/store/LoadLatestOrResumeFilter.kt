/*
 * Forwards only LoadLatestOrResume actions to the supplied handler along with the scope, and
 * returns whether the action matched.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

internal class LoadLatestOrResumeFilter(
    private val handler: (
        CoroutineExecutorScope<
            *,
            *,
            *,
            *,
            >,
        HistoryStoreFactory.Action.LoadLatestOrResume,
        ) -> Unit
) {
    operator fun invoke(
        scope: CoroutineExecutorScope<*, *, *, *>,
        action: HistoryStoreFactory.Action,
    ): Boolean =
        when (action) {
            is HistoryStoreFactory.Action.LoadLatestOrResume -> {
                // The handler gets the scope star-projected, so it sees no concrete State, Msg,
                // Action or news types through it.
                handler(scope, action)
                true
            }
            else -> false
        }
}
