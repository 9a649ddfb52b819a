/*
 * Resolves a history item's attachment info and opens its first media file via fileRepository. A
 * failure in either step marks the item's attachment loading as failed and publishes a
 * FileOpenException wrapping the cause.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.framework.exception.FileOpenException
import ru.telvoro.brivilix3.presentation.FeatureNews

internal suspend fun HistoryStoreFactory.openAttachment(
    action: HistoryStoreFactory.Action.OpenAttachment,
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
            // Success dispatches nothing, so the item's state changes only when opening fails.
            fileRepository.openFile(attachmentInfo)
        }.onFailure {
            scope.dispatch(HistoryStoreFactory.Msg.AttachmentLoadingFailed(action.item))
            scope.publish(FeatureNews.Common.HandleError(FileOpenException(it)))
        }
    }.onFailure {
        scope.dispatch(HistoryStoreFactory.Msg.AttachmentLoadingFailed(action.item))
        scope.publish(FeatureNews.Common.HandleError(FileOpenException(it)))
    }
}
