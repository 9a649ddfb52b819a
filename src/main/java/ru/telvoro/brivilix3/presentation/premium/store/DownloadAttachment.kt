/*
 * Downloads the first media attachment of a history item through fileRepository, then marks it
 * loaded and forwards an OpenAttachment action for the same item, so opening follows a finished
 * download. Any throw, whether from resolving the attachment info, downloading, or reporting,
 * marks the item with AttachmentLoadingFailed and publishes HandleError wrapping the cause in
 * FileDownloadException.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.framework.exception.FileDownloadException
import ru.telvoro.brivilix3.presentation.FeatureNews

internal suspend fun PremiumHistoryStoreFactory.downloadAttachment(
    attachment: PremiumHistoryStoreFactory.Action.DownloadAttachment,
    scope: CoroutineExecutorScope<PremiumHistoryStore.State, Any, Any, FeatureNews>,
) {
    try {
        fileRepository.apply {
            // Only the first media entry is used; an item with no media passes null, and anything
            // thrown here is caught by the outer handler.
            val info = getAttachmentInfo(
                attachment.item.media.firstOrNull(),
                attachment.item.dateTime,
                attachment.item.id,
                attachment.item.idempotencyId,
            )
            // Errors thrown while reporting a failed download fall through to the outer handler
            try {
                downloadFile(info)
                scope.dispatch(PremiumHistoryStoreFactory.Msg.AttachmentLoadingCompleted(attachment.item))
                // Forwarding comes after the completed message, so the open step starts only when
                // downloadFile returned without throwing.
                scope.forward(PremiumHistoryStoreFactory.Action.OpenAttachment(attachment.item))
            } catch (e: Throwable) {
                scope.dispatch(PremiumHistoryStoreFactory.Msg.AttachmentLoadingFailed(attachment.item))
                scope.publish(FeatureNews.Common.HandleError(FileDownloadException(e)))
            }
        }
    } catch (e: Throwable) {
        scope.dispatch(PremiumHistoryStoreFactory.Msg.AttachmentLoadingFailed(attachment.item))
        scope.publish(FeatureNews.Common.HandleError(FileDownloadException(e)))
    }
}
