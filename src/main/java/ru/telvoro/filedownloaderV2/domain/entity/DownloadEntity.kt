package ru.telvoro.filedownloaderV2.domain.entity

/**
 * Stored download with its request data, status and progress.
 */
data class DownloadEntity(
    val url: String,
    val path: String,
    val fileName: String,
    val id: Int,
    val headers: Map<String, String>,
    val timeQueued: Long,
    val status: DownloadStatus,
    val total: Long,
    val progress: Int,
    val lastModified: Long,
    val failureReason: String,
)
