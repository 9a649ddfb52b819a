/*
 * Downloads according to the given options and emits each outcome as a Result holding a Uri or a
 * failure.
 */
package ru.telvoro.pdfviewer

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions

interface FileDownloadActions {
    fun download(options: FileDownloadOptions): Flow<Result<Uri>>
}
