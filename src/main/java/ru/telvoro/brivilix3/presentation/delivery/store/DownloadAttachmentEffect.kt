/*
 * Downloads a delivery item's attachment as an executor effect. It looks up the file info from the
 * item, fetches the file, and reports success to the reducer before forwarding an open action.
 * Every failure path dispatches AttachmentLoadingFailed for the same item and publishes a
 * FileDownloadException wrapping the cause as common error news.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.domain.model.basic.AttachmentInfo
import ru.telvoro.brivilix3.framework.exception.FileDownloadException
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore.State
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory.Action
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory.Msg

internal suspend fun DeliveryHistoryStoreFactory.downloadAttachment(
    attachment: Action.DownloadAttachment,
    scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>
) {
    try {
        // If the info lookup fails, control lands in the outer catch, so no download is attempted.
        val attachmentInfo: AttachmentInfo = fileRepository
            .getAttachmentInfo(
                attachment.item.media,
                attachment.item.dateTime,
                attachment.item.id,
                attachment.item.idempotencyId
            )

        // A failure while reporting a download error falls through to the outer handler
        try {
            fileRepository.downloadFile(attachmentInfo)

            scope.dispatch(Msg.AttachmentLoadingCompleted(attachment.item))

            // The open effect is forwarded only after the completion message, so the reducer sees
            // the finished download first.
            scope.forward(Action.OpenAttachment(attachment.item))

        } catch (throwable: Throwable) {
            scope.dispatch(Msg.AttachmentLoadingFailed(attachment.item))
            val error = FileDownloadException(throwable)
            scope.publish(FeatureNews.Common.HandleError(error))
        }
    } catch (throwable: Throwable) {
        scope.dispatch(Msg.AttachmentLoadingFailed(attachment.item))
        scope.publish(FeatureNews.Common.HandleError(FileDownloadException(throwable)))
    }
}
