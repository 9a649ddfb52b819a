/*
 * Cancels an attachment's download through the factory's file repository, then tells the reducer
 * the item's loading was canceled. Any throwable is caught and logged instead of propagated.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import app.logging2.LoggerHolder
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore.Intent.HandleDownloadCancel
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory.Msg.AttachmentLoadingCanceled

internal suspend fun cancelAttachmentDownload(
    factory: DeliveryHistoryStoreFactory,
    cancel: HandleDownloadCancel,
    scope: CoroutineExecutorScope<DeliveryHistoryStore.State, Any, Any, FeatureNews>,
) = try {
    factory.fileRepository.cancelDownload(cancel.item.media)
    // This runs only after cancelDownload returns normally, so a failed cancel never reaches state
    // as a canceled item.
    scope.dispatch(AttachmentLoadingCanceled(cancel.item))
} catch (error: Throwable) {
    LoggerHolder.logTrace()
}
