/*
 * Declares the component contract that hands out the downloader's public API, a shared coroutine
 * scope and its collaborating services as read-only properties. Implementations decide how each
 * instance is created and shared.
 */
package ru.telvoro.filedownloaderV2.di

import app.bridge5.MultiActionAdapter
import app.download.mapping.DownloadInteractorImpl
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.filedownloaderV2.FileDownloaderApi
import ru.telvoro.filedownloaderV2.infrastructure.notification.DownloadNotificationManager
import ru.telvoro.filedownloaderV2.infrastructure.workmanager.DownloadWorkManager

interface FileDownloaderComponent {
    val fileDownloaderApi: FileDownloaderApi

    val coroutineScope: CoroutineScope

    val multiActionAdapter: MultiActionAdapter

    val downloadInteractor: DownloadInteractorImpl

    val downloadNotificationManager: DownloadNotificationManager

    val crashlytics: Crashlytics

    /**
     * Unlike the properties above, this is a function, so an implementation may return a new
     * instance on each call.
     */
    fun workManager(): DownloadWorkManager

}
