/*
 * Downloads a file per the given options, reporting through an untyped Flow.
 */
package ru.telvoro.miredor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions

interface FileDownloaderActions {
    fun downloadFile(options: FileDownloadOptions): Flow<*>
}
