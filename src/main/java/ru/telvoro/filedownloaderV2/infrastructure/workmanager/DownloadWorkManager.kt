/*
 * Declares enqueueing a download described by its options and cancelling it by an integer id.
 */
package ru.telvoro.filedownloaderV2.infrastructure.workmanager

import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions

/**
 * WorkManager для закачки файла
 */
interface DownloadWorkManager {
    fun enqueue(options: FileDownloadOptions)
    fun cancel(id: Int)
}
