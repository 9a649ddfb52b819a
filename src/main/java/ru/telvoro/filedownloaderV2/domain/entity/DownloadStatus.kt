/*
 * Download states; only QUEUED, STARTED and PROGRESS count as in work.
 */
package ru.telvoro.filedownloaderV2.domain.entity

public enum class DownloadStatus {
    QUEUED,
    STARTED,
    PROGRESS,
    SUCCESS,
    CANCELED,
    FAILED,
    PAUSED,
    UNKNOWN
}
