/*
 * Downloads the first media file of a history item through fileRepository, marks loading completed
 * and forwards an OpenAttachment action so the file is opened next. Failures in either the info
 * lookup or the download mark the item failed and publish a FileDownloadException wrapping the
 * cause.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.framework.exception.FileDownloadException
import ru.telvoro.brivilix3.presentation.FeatureNews

internal suspend fun HistoryStoreFactory.downloadAttachment(
    action: HistoryStoreFactory.Action.DownloadAttachment,
    scope: CoroutineExecutorScope<HistoryStore.State, Any, Any, FeatureNews>,
) {
    runCatching {
        val attachmentInfo = fileRepository.getAttachmentInfo(
            url = action.item.media.firstOrNull(),
            date = action.item.dateTime,
            id = action.item.id,
            idempotencyId = action.item.idempotencyId
        )
        runCatching {
            fileRepository.downloadFile(attachmentInfo)
            // State is updated to completed before the open action is forwarded.
            scope.dispatch(HistoryStoreFactory.Msg.AttachmentLoadingCompleted(action.item))
            scope.forward(HistoryStoreFactory.Action.OpenAttachment(action.item))
        }.onFailure {
            scope.dispatch(HistoryStoreFactory.Msg.AttachmentLoadingFailed(action.item))
            scope.publish(FeatureNews.Common.HandleError(FileDownloadException(it)))
        }
    }.onFailure {
        // Reached only when getAttachmentInfo or the inner failure handler throws, since the inner
        // runCatching absorbs download errors.
        scope.dispatch(HistoryStoreFactory.Msg.AttachmentLoadingFailed(action.item))
        scope.publish(FeatureNews.Common.HandleError(FileDownloadException(it)))
    }
}
