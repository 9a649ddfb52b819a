/*
 * Starts a download described by FileDownloadOptions and returns a Flow with an unspecified
 * element type.
 */
package ru.telvoro.brarivia

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions

interface FileDownloadActions {

    fun downloadFile(metadata: FileDownloadOptions): Flow<*>
}
