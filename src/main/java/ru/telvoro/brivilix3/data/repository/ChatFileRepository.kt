/*
 * Moves chat attachments between the device and the server. Uploads turn content URIs into files
 * through the file manager, send them together as one multipart request, and map the response into
 * chat attachments. Downloads stream a media URL into a local path built from that URL and the
 * message timestamp. A shared map keyed by main URL tracks each running download: downloadFile
 * checks its entry after every chunk, and cancelDownload changes it so the loop stops and the
 * partial file is deleted. getAttachmentInfo builds the same local path, so its exists flag shows
 * whether downloadFile still needs to run.
 */
package ru.telvoro.brivilix3.data.repository

import android.annotation.SuppressLint
import android.net.Uri

import dagger.Lazy

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

import ru.telvoro.brivilix3.data.mapper.UploadResponseMapper
import ru.telvoro.brivilix3.data.network.UploadsApi
import ru.telvoro.brivilix3.di.qualifier.FileDownloader
import ru.telvoro.brivilix3.domain.model.ChatAttachments
import ru.telvoro.brivilix3.domain.model.basic.AttachmentInfo
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.model.basic.UploadInfo
import ru.telvoro.brivilix3.domain.repository.FileRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.tools.FileManager
import ru.telvoro.brivilix3.domain.tools.NetworkStateChecker
import ru.telvoro.brivilix3.domain.type.DownloadSessionState
import ru.telvoro.brivilix3.framework.exception.FileDownloadException
import ru.telvoro.brivilix3.framework.exception.FileOpenException
import ru.telvoro.brivilix3.framework.exception.NoInternetConnectionException
import ru.telvoro.brivilix3.framework.extension.asTimestamp

import timber.log.Timber

/**
 * The uploads API arrives wrapped in Lazy, so the service is only created when an upload first
 * asks for it.
 */
class ChatFileRepository @Inject constructor(
    @FileDownloader private val okHttpClient: OkHttpClient,
    private val network: NetworkStateChecker,
    private val manager: FileManager,
    private val api: Lazy<UploadsApi>,

    private val uploadResponseMapper: UploadResponseMapper,

    private val dispatchers: DispatchersProvider,
) : FileRepository {

    /**
     * Keyed by the media main URL. An entry exists only while downloadFile runs for that URL,
     * because its finally block removes it. A cancel request overwrites the entry with CANCELED.
     */
    private val downloads: HashMap<String, DownloadSessionState> = hashMapOf()

    /**
     * Resolves the Lazy once and keeps the service for later uploads.
     */
    private val uploadsApi: UploadsApi by lazy {
        api.get()
    }

    /**
     * Each URI is prepared by the file manager. Entries without a file are dropped, and the rest
     * go up in a single call.
     */
    override suspend fun uploadFiles(uris: List<Uri>): ChatAttachments {
        val parts = uris.toUploadInfoList().toMultipartList()
        return uploadsApi.uploadFiles(parts).let {
            uploadResponseMapper.map(it)
        }
    }

    override suspend fun downloadFile(
        info: AttachmentInfo,
    ) {
        // Connectivity is checked before the exists shortcut, so even a file that is already
        // downloaded throws when offline.
        if (!network.isConnected()) throw NoInternetConnectionException()
        if (info.exists) return
        val filePath = manager.getFilePath(
            url = info.mediaUrl,
            timestamp = info.timestamp,
        )
        // Stays true unless the session was cancelled. A false value leads to removal of the
        // partly written file below.
        var isDownloadCompleted = true
        withContext(dispatchers.io) {
            try {
                Timber.v("starting downloading file ${info.mediaUrl.mainUrl}")
                // Registered before the request is made, so a cancel that arrives while connecting
                // is seen at the first loop check.
                downloads[info.mediaUrl.mainUrl] = DownloadSessionState.IN_PROGRESS
                okHttpClient.newCall(
                    request = Request.Builder().url(info.mediaUrl.mainUrl).build()
                ).execute().body?.byteStream()?.use { inputStream ->
                    val bytesAvailable = inputStream.available()
                    // available() reports how many bytes can be read without blocking, and it
                    // serves here as the size estimate. Zero or less becomes -1.
                    val totalBytes = if (bytesAvailable > 0) {
                        bytesAvailable
                    } else {
                        -1
                    }
                    val buffer = ByteArray(BYTE_ARRAY_SIZE)
                    var totalDownloadedBytes = 0
                    var progress = 0
                    var lastUpdate = 0

                    FileOutputStream(filePath).use { fileOutputStream ->
                        while (true) {
                            val bytes = inputStream.read(buffer)
                            if (bytes != -1) {
                                totalDownloadedBytes += bytes
                                fileOutputStream.write(buffer, 0, bytes)
                                // Integer percentage of totalBytes. For example, with totalBytes
                                // 1000 and 40 bytes read, progress is 4, which reaches lastUpdate
                                // 0 plus the step of 4, so it is logged.
                                progress = totalDownloadedBytes * 100 / totalBytes
                                val shouldUpdateUi =
                                    (totalDownloadedBytes == totalBytes ||
                                            progress >= lastUpdate + PROGRESS_STEP)
                                if (shouldUpdateUi) {
                                    Timber.d("downloading file progress: $progress")
                                    lastUpdate = progress
                                }
                                // Stop as soon as the download is no longer in progress (e.g. cancelled)
                                if (downloads[info.mediaUrl.mainUrl] != DownloadSessionState.IN_PROGRESS) {
                                    break
                                }
                            } else {
                                break
                            }
                        }
                    }
                }
                // Tells a cancelled exit from the loop apart from a normal end of stream, which
                // also breaks out.
                if (downloads[info.mediaUrl.mainUrl] == DownloadSessionState.CANCELED) isDownloadCompleted =
                    false
            } catch (e: IOException) {
                isDownloadCompleted = false
                // The IOException is wrapped, so callers see a download-specific exception type.
                throw FileDownloadException(e)
            } finally {
                // Runs on success, cancellation and failure alike, so the same URL can start a new
                // download later.
                downloads.remove(info.mediaUrl.mainUrl)
            }
            if (!isDownloadCompleted) {
                // A SecurityException while deleting is only logged, so a cancelled download still
                // returns normally.
                try {
                    val file = File(filePath)
                    if (file.exists()) {
                        file.delete()
                    }
                } catch (e: SecurityException) {
                    Timber.e("failed to delete file: ${e.message}")
                }
            }
        }
    }


    override suspend fun getAttachmentInfo(
        url: ChatMediaUrl?,
        date: LocalDateTime,
        id: Long,
        idempotencyId: String,
    ): AttachmentInfo {
        // A null URL is rejected before any path is built.
        val source = url ?: throw IllegalStateException("Invalid media url")
        try {
            val timestamp = date.asTimestamp()
            val filePath = manager.getFilePath(url = source, timestamp = timestamp)
            val file = File(filePath)
            // The path matches the one downloadFile writes for this URL and timestamp, so exists
            // shows whether the file was already fetched.
            return AttachmentInfo(
                messageId = id,
                idempotencyId = idempotencyId,
                mediaUrl = source,
                localPath = filePath,
                exists = file.exists(),
                timestamp = timestamp,
            )
        } catch (e: SecurityException) {
            Timber.e("failed to get attachment info")
            throw FileOpenException(e)
        }
    }

    override suspend fun openFile(info: AttachmentInfo) {
        manager.openFile(info)
    }

    override suspend fun cancelDownload(url: ChatMediaUrl?) {
        // A null URL or main URL is ignored. Marking a URL that has no running download leaves an
        // entry, which the next downloadFile overwrites with IN_PROGRESS.
        url?.mainUrl?.apply { downloads[this] = DownloadSessionState.CANCELED }
    }

    @SuppressLint("NewApi")
    private fun List<UploadInfo>.toMultipartList(): List<MultipartBody.Part> =
        fold(mutableListOf<MultipartBody.Part>()) { acc, el ->
            if (el.file != null) {
                // Every part uses the same form field name, files, and carries the file name. A
                // MIME string that does not parse gives a body with no content type.
                acc.add(
                    MultipartBody.Part.createFormData(
                        name = "files",
                        filename = el.file.name,
                        body = el.file.asRequestBody(el.mimeType.toMediaTypeOrNull())
                    )
                )
            }
            acc
        }

    private fun List<Uri>.toUploadInfoList(): List<UploadInfo> =
        map { manager.prepareForUpload(it) }

    private companion object {
        /**
         * Size of the buffer used for each read in downloadFile.
         */
        const val BYTE_ARRAY_SIZE = 0x800
        /**
         * Smallest gain in percentage points between logged progress updates.
         */
        const val PROGRESS_STEP = 4
        const val MAX_PROGRESS_VALUE = 100
    }
}
