/*
 * Represents a download as started with an id, in progress, finished with file metadata, or failed
 * with its cause.
 */
package ru.telvoro.businessmodel.filedownloader

internal sealed class FileDownloadState {

    data class Started(val downloadId: Long) : FileDownloadState()

    data class InProgress(val progress: Int) : FileDownloadState()

    data class Finished(val data: FileMetaInfo) : FileDownloadState()

    data class Failed(val reason: Throwable) : FileDownloadState()
}
