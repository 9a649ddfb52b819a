/*
 * Declares a suspending call that shows a download notification, given a suspending callback that
 * takes a ForegroundInfo, and a call that cancels a notification by id.
 */
package ru.telvoro.filedownloaderV2.infrastructure.notification

import androidx.work.ForegroundInfo
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions

/**
 * Менеджер для закачки уведомлений
 */
interface DownloadNotificationManager {
    suspend fun showNotification(
        options: FileDownloadOptions,
        api: suspend (ForegroundInfo) -> Unit,
        contentLength: Int,
        contentLengthHeader: Long
    )

    fun cancelNotification(id: Int)
}
