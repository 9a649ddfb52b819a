/*
 * Declares the storage side of downloads: creating a download from options with a callback and
 * optional progress lambda, reading or updating it, observing its status by id as a SwitchingFlow,
 * and changing that status.
 */
package ru.telvoro.filedownloaderV2.domain.repo

import app.bridge3.SwitchingFlow
import app.animation3.DownloadCallback
import app.download.mapping.DownloadProgressLambda
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.filedownloaderV2.domain.entity.DownloadStatus

/**
 * Репозиторий даунлоада
 */
interface DownloadRepo {
    suspend fun createDownload(
        opts: FileDownloadOptions,
        callback: DownloadCallback,
        onProgress: DownloadProgressLambda?,
    ): FileDownloadResultOrError

    suspend fun getById(id: Int)

    fun observeStatus(id: Int): SwitchingFlow

    suspend fun updateDownload(options: FileDownloadOptions)

    /**
     * The byte counts and message default to null, so a call may pass only an id and a new status.
     */
    suspend fun updateStatus(
        id: Int,
        status: DownloadStatus,
        overrideDownloadedBytes: Long? = null,
        overrideTotalBytes: Long? = null,
        message: String? = null
    )
}
