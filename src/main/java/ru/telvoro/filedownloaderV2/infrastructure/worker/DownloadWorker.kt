/*
 * Runs one file download as a WorkManager job. The input data carries the download options as a
 * JSON string, which is decoded and passed to the component's downloader, and each progress report
 * is forwarded to the notification manager. The job succeeds if runDownload returns and fails with
 * the exception message under key_exception if it throws.
 */
package ru.telvoro.filedownloaderV2.infrastructure.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import filedownloader.FileDownloaderHolder
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions

/**
 * Worker, созданный для выполнения закачки файла при помощи WorkManager
 */
class DownloadWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(
    context,
    workerParameters
) {

    override suspend fun doWork(): Result {
        val json = inputData
            .getString(
                "key_download_request"
            )
        // With no input, the job fails at once under the same output key used for download errors.
        if (json == null) {
            val output = workDataOf("key_exception" to WORK_INPUT_DATA_DESERIALIZE_ERROR)
            return Result.failure(output)
        }
        // Decoding runs outside the try, so malformed JSON throws out of doWork rather than
        // producing a failure result.
        val options: FileDownloadOptions = FileDownloaderHolder.instance.component
            .json()
            .decodeFromString(
                FileDownloadOptions.serializer(),
                json
            )
        return try {
            FileDownloaderHolder.instance.component
                .downloader()
                .runDownload(
                    opts = options,
                    onProgress = { api, contentLength, contentLengthHeader ->
                        FileDownloaderHolder.instance.component
                            .notificationManager()
                            .showNotification(options, api, contentLength, contentLengthHeader)
                    }
                )
            Result.success()
        } catch (exception: Exception) {
            val output = workDataOf("key_exception" to exception.message)
            Result.failure(output)
        } finally {
            // Runs after both success and failure, using the decoded options' id.
            FileDownloaderHolder.instance.component.notificationManager().cancelNotification(options.id)
        }
    }

    companion object {

        private const val WORK_INPUT_DATA_DESERIALIZE_ERROR =
            "WorkInputData failed to deserialize"
    }
}
