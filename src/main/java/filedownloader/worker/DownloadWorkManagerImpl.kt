/*
 * Schedules file downloads as unique WorkManager jobs and logs the state changes of each tagged
 * job. enqueue stores the options as JSON input, tags the request "downloads" and names it after
 * the download id, which is the same name cancel uses. A collector started at construction sends
 * each reported WorkInfo to a log helper chosen by its state. Every helper first looks up the
 * matching database entity and logs nulls when none is found.
 */
package filedownloader.worker

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.bridge5.MultiActionAdapter
import app.logging2.Logger2
import download.db.DownloadDbEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.filedownloaderV2.data.database.api.FileDownloadDao
import ru.telvoro.filedownloaderV2.infrastructure.worker.DownloadWorker
import ru.telvoro.filedownloaderV2.infrastructure.workmanager.DownloadWorkManager

class DownloadWorkManagerImpl(
    scope: CoroutineScope,
    private val dao: FileDownloadDao,
    internal val workManager: WorkManager,
    private val mapper: MultiActionAdapter,
) : DownloadWorkManager {

    init {
        // Logs state changes of queued downloads
        scope.launch(SupervisorJob() + CoroutineExceptionHandler { _, _ -> }) {
            // Every emission holds the full list of tagged jobs, so jobs whose state has not
            // changed are logged again.
            workManager.getWorkInfosByTagFlow("downloads").collect { workInfos ->
                workInfos.forEach { workInfo ->
                    when (workInfo.state) {
                        WorkInfo.State.ENQUEUED -> logDownloadInfo(workInfo)
                        WorkInfo.State.RUNNING -> logDownloadState(workInfo)
                        WorkInfo.State.SUCCEEDED -> logDownloadProgress(workInfo)
                        WorkInfo.State.FAILED -> logDownloadError(workInfo)
                        WorkInfo.State.CANCELLED -> logDownloadStatus(workInfo)
                        // BLOCKED jobs, which are waiting on prerequisite work, are not logged.
                        WorkInfo.State.BLOCKED -> Unit
                    }
                }
            }
        }
    }

    override fun enqueue(data: FileDownloadOptions) {
        val inputData: Data = workDataOf(
            "key_download_request" to mapper.networkActions.json()
                .encodeToString(FileDownloadOptions.serializer(), data)
        )

        // No network, charging, idle, battery or storage requirement and no content URI triggers.
        val constraints = Constraints(NetworkType.NOT_REQUIRED, false, false, false, false, -1, -1, emptySet())
        val workRequest = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setInputData(inputData)
            .addTag("downloads")
            .setConstraints(constraints)
            .build()
        // With KEEP, a request whose name matches pending or running work is dropped and the
        // existing job continues.
        workManager.enqueueUniqueWork(data.id.toString(), ExistingWorkPolicy.KEEP, workRequest)
    }

    override fun cancel(id: Int) {
        workManager.cancelUniqueWork(id.toString())
    }

    private suspend fun findDownloadById(workerParams: WorkInfo): DownloadDbEntity? {
        // Compares downloadId as text with the WorkInfo UUID as text and returns the first match
        // from the list given by dao.delete().
        return dao.delete().find { it.downloadId.toString() == workerParams.id.toString() }
    }

    private suspend fun logDownloadInfo(workerParams: WorkInfo) {
        val download = findDownloadById(workerParams)
        Logger2.logDebug(download?.fileName, download?.downloadId)
    }

    private suspend fun logDownloadProgress(workerParams: WorkInfo) {
        val download = findDownloadById(workerParams)
        Logger2.logDebug(download?.fileName, download?.downloadId)
    }

    private suspend fun logDownloadError(workerParams: WorkInfo) {
        val download = findDownloadById(workerParams)
        Logger2.logDebug(download?.fileName, download?.downloadId, download?.failureReason)
    }

    private suspend fun logDownloadState(workerParams: WorkInfo) {
        val download = findDownloadById(workerParams)
        // Only the "progress" and "started" values of key_state produce a log line; any other or
        // missing value logs nothing.
        when (workerParams.progress.getString("key_state")) {
            "progress" -> {
                Logger2.logDebug(
                    download?.fileName,
                    download?.downloadId,
                    download?.totalBytes,
                    download?.let {
                        // Whole percent done: 250 of 1000 bytes gives 250*100/1000 = 25, and a
                        // zero total gives 0 instead of dividing by zero.
                        if (it.totalBytes.toInt() != 0) (it.downloadedBytes * 100 / it.totalBytes).toInt() else 0
                    }
                )
            }

            "started" -> {
                Logger2.logDebug(download?.fileName, download?.downloadId, download?.totalBytes)
            }
        }
    }

    private suspend fun logDownloadStatus(workerParams: WorkInfo) {
        val download = findDownloadById(workerParams)
        Logger2.logDebug(download?.fileName, download?.downloadId)
    }
}
