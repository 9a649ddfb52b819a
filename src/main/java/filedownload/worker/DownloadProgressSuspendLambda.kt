/*
 * Reports download progress for a DownloadWorker. Each call publishes the progress as work
 * progress data and suspends until the worker has accepted it. It then shows the download
 * notification with the same progress and interval, using the options held for every call.
 */
package filedownload.worker

import androidx.concurrent.futures.l_2
import androidx.work.f_2
import androidx.work.g_2
import androidx.work.h_2
import app.futures.ContinuationResumer
import bravitro.mock2.RestApiInvoker
import filedownloader.FileDownloaderHolder
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.filedownloaderV2.infrastructure.worker.DownloadWorker
import ru.telvoro.filedownloaderV2.infrastructure.notification.DownloadNotificationManager

class DownloadProgressSuspendLambda(
    private val worker: DownloadWorker,
    private val options: FileDownloadOptions
) : suspend (Int, Long, Float) -> Unit {

    override suspend fun invoke(progress: Int, interval: Long, speed: Float) {
        // Two entries go into the progress data: a fixed state marker and the progress number.
        val pairs = arrayOf("key_state" to "progress", "key_progress" to progress)
        val dataBuilder = f_2()
        for (pair in pairs) {
            dataBuilder.b(pair.second, pair.first)
        }
        val progressData: g_2 = dataBuilder.a()

        val progressFuture = worker.setProgressAsync(progressData)
        // A completed future is read directly; get() wraps failures in ExecutionException, so the
        // cause is rethrown to surface the original error.
        if (progressFuture.isDone) {
            try {
                progressFuture.get()
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        } else {
            // Suspends until the progress update has been applied
            suspendCancellableCoroutine<Any?> { continuation ->
                progressFuture.addListener(
                    ContinuationResumer(2, continuation, progressFuture),
                    h_2.INSTANCE
                )
                continuation.invokeOnCancellation(l_2(progressFuture, 6))
            }
        }
        // Reached only after the progress update finished without throwing, so no notification is
        // shown for a failed update.
        val notificationManager: DownloadNotificationManager =
            FileDownloaderHolder.getComponent().downloadNotificationManager()
        notificationManager.showNotification(
            options,
            RestApiInvoker(worker, 21),
            progress,
            interval
        )
    }
}
