/*
 * Declares a file download that reports its progress or result as a Flow.
 */
package ru.telvoro.salaryaccount

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions

interface FileDownloaderActions {

    fun downloadFile(
        option: FileDownloadOptions,
    ): Flow<*>
}
