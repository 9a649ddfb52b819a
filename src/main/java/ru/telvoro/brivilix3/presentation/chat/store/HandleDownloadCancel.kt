/*
 * Cancels the download of an item's first media attachment, then tells the reducer that loading
 * for that item was canceled. Any failure is only logged, and no message is dispatched.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import app.logging2.LoggerHolder
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory.Action
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory.Msg

internal suspend fun HistoryStoreFactory.handleDownloadCancel(
    cancel: HistoryStore.Intent.HandleDownloadCancel,
    scope: CoroutineExecutorScope<HistoryStore.State, Msg, Action, FeatureNews>
) {
    try {
        // An item with no media passes null here.
        fileRepository.cancelDownload(cancel.item.media.firstOrNull())
        scope.dispatch(Msg.AttachmentLoadingCanceled(cancel.item))
    } catch (throwable: Throwable) {
        LoggerHolder.logError()
    }
}
