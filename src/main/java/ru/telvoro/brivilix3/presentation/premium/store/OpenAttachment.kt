/*
 * Opens a history item's first media attachment through fileRepository; it handles the
 * OpenAttachment action that downloadAttachment forwards after a download. Success dispatches
 * nothing, while any throw, from resolving the info or opening, dispatches AttachmentLoadingFailed
 * and publishes HandleError wrapping the cause in FileOpenException.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.framework.exception.FileOpenException
import ru.telvoro.brivilix3.presentation.FeatureNews

internal suspend fun PremiumHistoryStoreFactory.openAttachment(
    attachment: PremiumHistoryStoreFactory.Action.OpenAttachment,
    scope: CoroutineExecutorScope<PremiumHistoryStore.State, Any, Any, FeatureNews>,
) {
    try {
        fileRepository.apply {
            val info = getAttachmentInfo(
                attachment.item.media.firstOrNull(),
                attachment.item.dateTime,
                attachment.item.id,
                attachment.item.idempotencyId,
            )
            // Errors thrown while reporting a failed open fall through to the outer handler
            try {
                // Failure reuses the download's AttachmentLoadingFailed message, so only the
                // wrapped exception type tells an open error from a download error.
                openFile(info)
            } catch (e: Throwable) {
                scope.dispatch(PremiumHistoryStoreFactory.Msg.AttachmentLoadingFailed(attachment.item))
                scope.publish(FeatureNews.Common.HandleError(FileOpenException(e)))
            }
        }
    } catch (e: Throwable) {
        scope.dispatch(PremiumHistoryStoreFactory.Msg.AttachmentLoadingFailed(attachment.item))
        scope.publish(FeatureNews.Common.HandleError(FileOpenException(e)))
    }
}
