/*
 * Cancels the download of an item's first media entry through the factory's file repository. It
 * then dispatches AttachmentLoadingCanceled for that item, so the store hears about the
 * cancellation only after the repository call returns.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import logging.Logger
import ru.telvoro.brivilix3.presentation.FeatureNews

class DownloadCancelHandler(
    private val factory: PremiumHistoryStoreFactory,
    private val cancel: PremiumHistoryStore.Intent.HandleDownloadCancel,
    private val scope: CoroutineExecutorScope<PremiumHistoryStore.State, PremiumHistoryStoreFactory.Msg, PremiumHistoryStoreFactory.Action, FeatureNews>
) {

    suspend fun run() {
        try {
            // firstOrNull yields null when the item has no media, so cancelDownload is called with
            // null instead of throwing on an empty list.
            factory.fileRepository.cancelDownload(cancel.item.media.firstOrNull())
            // Reached only when cancelDownload returns normally; otherwise no message is
            // dispatched.
            scope.dispatch(PremiumHistoryStoreFactory.Msg.AttachmentLoadingCanceled(cancel.item))
        } catch (e: Throwable) {
            // A failed cancellation is only logged
            Logger.log()
        }
    }
}
