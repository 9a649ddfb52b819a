/*
 * Opens an attachment's file as an executor effect, first looking up its file info from the item's
 * media, time and ids. Nothing is dispatched on success. On any failure it dispatches
 * AttachmentLoadingFailed for the item and publishes a FileOpenException wrapping the cause as
 * common error news.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.domain.model.basic.AttachmentInfo
import ru.telvoro.brivilix3.framework.exception.FileOpenException
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore.State
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory.Action
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory.Msg

/**
 * Silences the static-analysis rule about catching Throwable, which both handlers here do.
 */
@Suppress("TooGenericExceptionCaught")
internal suspend fun DeliveryHistoryStoreFactory.openAttachment(
    attachment: Action.OpenAttachment,
    scope: CoroutineExecutorScope<State, Any, Any, FeatureNews>
) {
    try {
        val attachmentInfo: AttachmentInfo = fileRepository
            .getAttachmentInfo(
                attachment.item.media,
                attachment.item.dateTime,
                attachment.item.id,
                attachment.item.idempotencyId
            )

        // A failure while reporting an open error falls through to the outer handler
        try {
            // Runs only after the info lookup succeeds, and its failures are handled by the inner
            // catch.
            fileRepository.openFile(attachmentInfo)
        } catch (throwable: Throwable) {
            scope.dispatch(Msg.AttachmentLoadingFailed(attachment.item))
            scope.publish(
                FeatureNews.Common.HandleError(
                    FileOpenException(throwable)
                )
            )
        }
    } catch (throwable: Throwable) {
        scope.dispatch(Msg.AttachmentLoadingFailed(attachment.item))
        scope.publish(FeatureNews.Common.HandleError(FileOpenException(throwable)))
    }
}
