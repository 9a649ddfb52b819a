/*
 * Declares file operations for chat attachments: reading a name from a Uri, preparing upload data,
 * building a local path from a media URL and a timestamp, and opening an attachment.
 */
package ru.telvoro.brivilix3.domain.tools

import android.net.Uri
import java.io.FileNotFoundException
import ru.telvoro.brivilix3.domain.model.basic.AttachmentInfo
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.model.basic.UploadInfo
import ru.telvoro.brivilix3.framework.exception.FileSizeException
import ru.telvoro.brivilix3.framework.exception.UnknownFileTypeException

interface FileManager {
    fun getFileNameFrom(uri: Uri): String
    @Throws(FileNotFoundException::class, FileSizeException::class)
    fun prepareForUpload(uri: Uri): UploadInfo
    fun getFilePath(url: ChatMediaUrl, timestamp: Long): String
    /**
     * Declared to throw UnknownFileTypeException, which Java callers must handle.
     */
    @Throws(UnknownFileTypeException::class)
    fun openFile(info: AttachmentInfo)
}
