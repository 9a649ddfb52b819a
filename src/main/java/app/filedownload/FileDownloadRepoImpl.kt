/*
 * Downloads a file over HTTP into a temporary file, resumes from that file's current length when
 * possible, and renames it to the target path when the copy finishes, while persisting each
 * download's queued state and progress through the DAO. createDownload calls fetchResponse to pick
 * a response and a start offset, then writeResponseBody, which appends the body through
 * copyStream. copyStream reports totals and throttled progress through the supplied callbacks.
 * updateDownload and updateStatus write database rows independently of the transfer, and
 * observeStatus and getById read them back through the mapper.
 */
package app.filedownload

import app.animation3.DownloadCallback
import app.download.mapping.DownloadProgressLambda
import app.device.DeviceContextHelper
import app.network.di.UrlRouter
import app.common3.CommonUtils2.mapHttpException
import app.auth3.TaggedDelegate
import download.db.DownloadDbEntity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.ResponseBody
import retrofit2.Response
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.filedownloaderV2.data.database.api.FileDownloadDao
import ru.telvoro.filedownloaderV2.domain.entity.DownloadStatus
import ru.telvoro.filedownloaderV2.domain.repo.DownloadRepo

class FileDownloadRepoImpl(
    private val restApi: UrlRouter,
    private val dao: FileDownloadDao,
    private val mapper: TaggedDelegate,
    private val coreExceptionMapper: CoreExceptionMapper,
    private val fileManager: DeviceContextHelper
) : DownloadRepo {
    /**
     * Clock used for updatedAt and for progress throttling in copyStream.
     */
    private val currentTime: () -> Long = { System.currentTimeMillis() }
    /**
     * filterNotNull drops emissions where no row exists for the id, so collectors only see mapped
     * entities.
     */
    override fun observeStatus(id: Int) = dao.observeByDownloadId(id).filterNotNull().map(mapper::toDownloadEntity)

    /**
     * Returns null when no row matches the id.
     */
    override suspend fun getById(id: Int) = dao.getByDownloadId(id)?.let { dto -> mapper.toDownloadEntity(dto) }

    /**
     * Returns the byte count that copyStream reached, including any bytes resumed from the temp
     * file.
     */
    override suspend fun createDownload(fileOptions: FileDownloadOptions, onTotalCalled: DownloadCallback, onProgressCalled: DownloadProgressLambda): Long {
        val targetFile = File(fileOptions.path, fileOptions.filename)
        // The temp file is kept between attempts, so its existing length becomes the resume offset
        // in fetchResponse.
        val tmp = fileManager.getTempFile(targetFile)
        val (response, startPosition) = fetchResponse(fileOptions, tmp)
        if (response.isSuccessful) {
            val result = writeResponseBody(response, tmp, startPosition, onTotalCalled, onProgressCalled)
            // The target file only appears after the whole body is written, and a failed rename is
            // raised as an exception instead of returning a count.
            if (!tmp.renameTo(targetFile)) {
                throw IllegalArgumentException("Ошибка сохранения файла")
            }
            return result
        } else throw mapHttpException(response, coreExceptionMapper)
    }

    override suspend fun updateDownload(fileOptions: FileDownloadOptions) {
        // Builds a fresh QUEUED row with zeroed byte counters. Headers are stored as a JSON string
        // map only when there are any; otherwise the column gets an empty string.
        val dbEntity = DownloadDbEntity(
            url = fileOptions.url,
            path = fileOptions.path,
            fileName = fileOptions.filename,
            id = fileOptions.id,
            headersJson = fileOptions.httpHeaders.takeIf { it.isNotEmpty() }?.let {
                mapper.networkActions.json().encodeToString(MapSerializer(String.serializer(), String.serializer()), it)
            }.orEmpty(),
            timeQueued = mapper.currentTime().toLong(),
            status = DownloadStatus.QUEUED.toString(),
            totalBytes = 0,
            downloadedBytes = 0,
            lastModified = mapper.currentTime().toLong(),
            failureReason = ""
        )
        dao.insert(dbEntity)
    }

    override suspend fun updateStatus(downloadId: Int, newStatus: DownloadStatus?, totalBytes: Long?, downloadedBytes: Long?, failureReason: String?) {
        // Returns silently when the row is missing, so updates for unknown ids are dropped.
        val existingEntity = dao.getByDownloadId(downloadId) ?: return
        // Each null argument keeps the stored value, so callers can change just the status or just
        // the counters.
        val updatedEntity = existingEntity.copy(
            status = newStatus?.toString() ?: existingEntity.status,
            totalBytes = if (totalBytes != null) totalBytes.toLong() else existingEntity.totalBytes,
            downloadedBytes = downloadedBytes ?: existingEntity.downloadedBytes,
            updatedAt = currentTime().toLong(),
            failureReason = failureReason ?: existingEntity.failureReason
        )
        dao.update(updatedEntity)
    }

    suspend fun fetchResponse(
        fileOptions: FileDownloadOptions,
        tmp: File,
    ): Pair<Response<ResponseBody>, Long> {
        // For example, 1000 bytes already in tmp produces the header Range: bytes=1000-.
        val existing = if (tmp.exists()) tmp.length() else 0L
        val headers = if (existing != 0L) fileOptions.httpHeaders + mapOf("Range" to "bytes=$existing-") else fileOptions.httpHeaders
        val response = restApi.resolveUrl(fileOptions.useAccessToken, fileOptions.url, headers)

        // Start over when the range is rejected or the request ended up at another URL
        return if (response.code() == 416 || response.raw().request.url.toString() != fileOptions.url) {
            fileManager.deleteFileWithTemp(fileOptions.path, fileOptions.filename)
            val freshResponse = restApi.resolveUrl(fileOptions.useAccessToken, fileOptions.url, fileOptions.httpHeaders)
            freshResponse to 0L
        } else {
            response to existing
        }
    }

    suspend fun writeResponseBody(
        response: Response<ResponseBody>,
        tmp: File,
        startPosition: Long,
        onTotalCalled: DownloadCallback,
        onProgressCalled: DownloadProgressLambda
    ): Long {
        // OkHttp's contentLength returns -1 when the length is unknown, so totalBytes stays null
        // in that case.
        val body = response.body() ?: throw IOException("Response body is null")
        val contentLength = body.contentLength()
        // For example, resuming at 1000 with 4000 bytes remaining gives a total of 5000.
        val totalBytes = if (contentLength > 0)
            startPosition + contentLength else null

        // The output stream is opened in append mode, so new bytes follow the resumed prefix in
        // tmp.
        return body.byteStream().use { input ->
            FileOutputStream(tmp, true).use { out ->
                onTotalCalled.invoke(totalBytes ?: startPosition)
                copyStream(input, out, startPosition, totalBytes, onProgressCalled)
            }
        }
    }

    suspend fun copyStream(
        input: InputStream,
        out: FileOutputStream,
        startPosition: Long,
        totalBytes: Long?,
        onProgressCalled: DownloadProgressLambda
    ): Long {
        val buffer = ByteArray(8192)
        var read: Int
        var downloadedBytes = startPosition
        // Blocking reads and writes run on Dispatchers.IO. A read of -1 marks end of stream and
        // ends the loop.
        withContext(Dispatchers.IO) { input.read(buffer) }.also { read = it }
        var lastUpdateTime = currentTime().toLong()
        var bytesSinceLastUpdate = 0L

        while (read >= 0) {
            withContext(Dispatchers.IO) { out.write(buffer, 0, read) }
            downloadedBytes += read
            bytesSinceLastUpdate += read
            withContext(Dispatchers.IO) { input.read(buffer) }.also { read = it }

            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - lastUpdateTime
            // Progress is reported at most once every 1500 ms, and only when the total is known.
            // Speed is in bytes per millisecond: 300000 bytes over 1500 ms gives 200.
            if (elapsed >= 1500 && totalBytes != null) {
                val speed = bytesSinceLastUpdate.toFloat() / elapsed.toFloat()
                lastUpdateTime = currentTime().toLong()
                bytesSinceLastUpdate = 0L
                // Clamping keeps the reported count from exceeding the expected total.
                downloadedBytes = min(downloadedBytes, totalBytes)
                onProgressCalled.invoke(downloadedBytes, totalBytes, speed)
            }
        }
        return downloadedBytes
    }
}
