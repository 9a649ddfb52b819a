package ru.telvoro.filedownloaderV2.domain.entity

/**
 * Entity describing download status
 *
 * @param downloadId id of Download
 * @param value value of status
 */
public data class DownloadStatusEntity internal constructor(
    val downloadId: Int,
    val value: DownloadStatus,
)
