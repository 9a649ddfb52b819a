/*
 * Moves chat attachment files: it uploads local URIs into a ChatAttachments result and builds an
 * AttachmentInfo from a media URL, date and ids. openFile and downloadFile then take that
 * AttachmentInfo, and cancelDownload takes the same nullable URL.
 */
package ru.telvoro.brivilix3.domain.repository

import android.net.Uri
import java.io.FileNotFoundException
import java.time.LocalDateTime
import ru.telvoro.brivilix3.domain.model.ChatAttachments
import ru.telvoro.brivilix3.domain.model.basic.AttachmentInfo
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.framework.exception.FileOpenException
import ru.telvoro.brivilix3.framework.exception.FileSizeException
import ru.telvoro.brivilix3.framework.exception.NoInternetConnectionException
import ru.telvoro.brivilix3.framework.exception.UnknownFileTypeException

interface FileRepository {
    /**
     * Declared to throw when a URI's file is missing or its size is rejected.
     */
    @Throws(FileNotFoundException::class, FileSizeException::class)
    suspend fun uploadFiles(uris: List<Uri>): ChatAttachments

    @Throws(FileOpenException::class)
    suspend fun getAttachmentInfo(
        url: ChatMediaUrl?,
        date: LocalDateTime,
        id: Long,
        idempotencyId: String,
    ): AttachmentInfo

    /**
     * Declared to throw when the file's type is not recognized.
     */
    @Throws(UnknownFileTypeException::class)
    suspend fun openFile(info: AttachmentInfo)

    @Throws(NoInternetConnectionException::class)
    suspend fun downloadFile(info: AttachmentInfo)

    suspend fun cancelDownload(url: ChatMediaUrl?)
}
