/*
 * Marks the current buttons as used in the repository, then asks the reducer to hide them. A
 * failure is only logged.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import app.logging2.LoggerHolder
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory.Action
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory.Msg

internal suspend fun HistoryStoreFactory.markButtonsUsed(
    scope: CoroutineExecutorScope<HistoryStore.State, Msg, Action, FeatureNews>
) {
    try {
        buttonsRepository.markAsUsed()
        // The hide message is dispatched only after the repository call succeeds, so the buttons
        // stay visible when marking fails.
        scope.dispatch(Msg.HideButtonsRequested)
    } catch (throwable: Throwable) {
        LoggerHolder.logError()
    }
}
