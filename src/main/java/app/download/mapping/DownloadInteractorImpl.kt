/*
 * Runs a file download through DownloadRepo and mirrors its lifecycle into status records keyed by
 * the options' id. download wraps startDownload in a FlowProducer with a no-op progress callback.
 * startDownload fills a blank path with an app download directory. It then reports PROGRESS on
 * start and on each tick, SUCCESS with the byte count at the end, and CANCELED or FAILED before
 * rethrowing any exception.
 */
package app.download.mapping

import android.os.Environment
import app.capture.getFilesDocumentsDir
import app.device.DeviceContextHelper
import app.flow.FlowProducer
import java.util.concurrent.CancellationException
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.filedownloaderV2.domain.entity.DownloadStatus
import ru.telvoro.filedownloaderV2.domain.interactor.DownloadInteractor
import ru.telvoro.filedownloaderV2.domain.repo.DownloadRepo
import ru.telvoro.filedownloaderV2.infrastructure.workmanager.DownloadWorkManager

class DownloadInteractorImpl(
    private val repo: DownloadRepo,
    private val downloadWorkManager: DownloadWorkManager,
    private val fileManager: DeviceContextHelper,
) : DownloadInteractor {
    override fun download(downloadOptions: FileDownloadOptions): FlowProducer = FlowProducer {
        startDownload(downloadOptions) { _, _, _ -> }
    }

    suspend fun startDownload(
        options: FileDownloadOptions,
        onProgress: suspend (percent: Int, totalBytes: Long, speed: Float) -> Unit,
    ) {
        // TODO: возможно, стоит убрать проверку из интерактора и проверять в месте использования интерактора
        val downloadOptions = if (options.path.isBlank()) {
            val context = fileManager.context
            // getExternalFilesDir can return null when external storage is unavailable, so the
            // documents directory from getFilesDocumentsDir is used instead.
            val result = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                ?.absolutePath ?: getFilesDocumentsDir(context).path

            options.copy(path = result)
        } else {
            options
        }

        try {
            val downloadedBytes = repo.createDownload(
                downloadOptions,
                { repo.updateStatus(downloadOptions.id, DownloadStatus.PROGRESS) },
                { downloaded: Long, total: Long, speed: Float ->
                    val percent = if (total != 0L) (100 * downloaded / total).toInt() else 0
                    // The percent above is computed in Long before toInt: 512 of 2048 bytes gives
                    // 25, and a zero total yields 0 instead of dividing by zero.
                    repo.updateStatus(downloadOptions.id, DownloadStatus.PROGRESS, total, downloaded)
                    onProgress(percent, total, speed)
                },
            )
            repo.updateStatus(downloadOptions.id, DownloadStatus.SUCCESS, downloadedBytes)
        } catch (exception: Exception) {
            // Cancellation is recorded as CANCELED rather than FAILED and rethrown so it keeps
            // propagating to the caller.
            if (exception is CancellationException) {
                repo.updateStatus(downloadOptions.id, DownloadStatus.CANCELED)
                throw exception
            } else {
                // A null exception message is stored as an empty string.
                repo.updateStatus(
                    downloadOptions.id,
                    DownloadStatus.FAILED,
                    errorMessage = exception.message ?: "",
                )
                throw exception
            }
        }
    }
}
