/*
 * Handles files moving between the device and the chat: naming them, choosing download paths,
 * opening local attachments in other apps, and copying picked files into the cache before upload.
 * prepareForUpload relies on getFileNameFrom to name the cached copy. fileNameOnly strips
 * directory parts from every name used in cache and download paths. Upload preparation rejects
 * files at or above MAX_FILE_SIZE, and for jpg, jpeg or png input it passes the cached copy to
 * ImageOptimizer for JPEG recompression.
 */
package ru.telvoro.brivilix3.data.tools

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.logging2.LogBroadcaster
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.di.qualifier.AppContext
import ru.telvoro.brivilix3.domain.model.basic.AttachmentInfo
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.model.basic.UploadInfo
import ru.telvoro.brivilix3.domain.tools.FileManager
import ru.telvoro.brivilix3.framework.DirectoryHelper
import ru.telvoro.brivilix3.framework.exception.FileSizeException
import ru.telvoro.brivilix3.framework.exception.UnknownFileTypeException
import ru.telvoro.brivilix3.framework.extension.orZero

class ChatFileManager @Inject constructor(@AppContext private val context: Context) :
    FileManager {

    @Suppress("MemberVisibilityCanBePrivate")
    private companion object {
        /**
         * Limit in bytes, compared against the asset descriptor length; 10 × 1024 × 1024.
         */
        const val MAX_FILE_SIZE = 10485760
    }

    private val extensionsToOptimize = setOf("jpg", "png", "jpeg")

    /**
     * The match ignores case, so "PNG" is lowercased to "png" and qualifies, while "gif" does not.
     */
    private fun shouldOptimize(extension: String) =
        extension.isNotEmpty() && extension.lowercase(Locale.getDefault()) in extensionsToOptimize

    /**
     * Keeps only the last path segment, so "docs/a/x.pdf" becomes "x.pdf". A name of "." or ".."
     * becomes empty, so a name cannot point at the current or parent directory.
     */
    private fun fileNameOnly(name: String): String =
        File(name).name.takeUnless { it == "." || it == ".." }.orEmpty()

    override fun getFileNameFrom(uri: Uri): String {

        fun fromContentUri(): String {
            // A null cursor gives an empty name. A provider without a DISPLAY_NAME column makes
            // getColumnIndexOrThrow throw, and that error is logged and turned into an empty name.
            return context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                try {
                    cursor.moveToFirst()
                    cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                } catch (e: IllegalArgumentException) {
                    LogBroadcaster.logError(e)
                    ""
                }
            }.orEmpty()
        }

        // For file and other non-content schemes, the name is the last segment of the URI path, or
        // empty when the path is null.
        fun fromFileUri(): String {
            return uri.path?.let { File(it).name }.orEmpty()
        }

        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> fromContentUri()
            else -> fromFileUri()
        }
    }

    override fun getFilePath(url: ChatMediaUrl, timestamp: Long): String {
        // The downloads subfolder is created on demand. Files are prefixed with the timestamp, so
        // timestamp 1700 and file name "a/x.pdf" give ".../1700-x.pdf", and equal names from
        // different downloads do not collide.
        val downloadsDirectoryPath =
            "${DirectoryHelper.getDownloadsDir(this.context)}/${ChatInternal.config.downloadsFolder}"
        val downloadsDirectory = File(downloadsDirectoryPath)
        if (!downloadsDirectory.exists()) {
            downloadsDirectory.mkdirs()
        }
        return "$downloadsDirectoryPath/$timestamp-${fileNameOnly("${url.fileName}")}"
    }

    @Throws(UnknownFileTypeException::class)
    override fun openFile(info: AttachmentInfo) {
        val file = File(info.localPath)
        // The authority is the package name plus ".provider" and must match the FileProvider
        // declared for the app. The read grant lets the viewer app open the content URI.
        val uri =
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, info.mediaUrl.mimeType)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        // NEW_TASK is required because the activity is started from the application context rather
        // than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // UnknownFileTypeException is thrown when no installed app can handle the MIME type. A
        // null package manager skips the launch without an error.
        context.packageManager?.let {
            if (it.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                ContextCompat.startActivity(context, intent, null)
            } else {
                throw UnknownFileTypeException()
            }
        }
    }

    @Throws(FileNotFoundException::class, FileSizeException::class)
    override fun prepareForUpload(uri: Uri): UploadInfo {

        val extensionFromMap = MimeTypeMap.getSingleton()
        var destinationFile: File? = null
        var extension = ""
        var contentType = ""

        try {
            // For content URIs the extension comes from the resolver's MIME type. For other
            // schemes it is parsed from the URI text. Either way, an empty result or "oga" falls
            // back to the extension in the URI text.
            extension = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                extensionFromMap.getExtensionFromMimeType(context.contentResolver.getType(uri)).orEmpty()
            } else {
                MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            }
            if (extension.isEmpty() || extension == "oga") {
                extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            }
            contentType = extensionFromMap.getMimeTypeFromExtension(extension).orEmpty()
            val descriptor = context.contentResolver?.openAssetFileDescriptor(uri, "r")
            // A missing descriptor counts as length 0 and passes the check. An oversized file
            // closes the descriptor before FileSizeException is thrown, and no copy is made.
            if (descriptor?.length.orZero() >= MAX_FILE_SIZE) {
                descriptor?.close()
                throw FileSizeException()
            }
            // The source is streamed into the cache directory under its sanitized display name,
            // replacing any earlier file with that name.
            context.contentResolver?.openInputStream(uri)?.use { inputStream ->
                val fileName = fileNameOnly(getFileNameFrom(uri))
                destinationFile = File(context.cacheDir, fileName)
                FileOutputStream(destinationFile).use { inputStream.copyTo(it) }
            }
            descriptor?.close()
        } catch (e: IOException) {
            LogBroadcaster.logError(e)
            destinationFile?.delete()
        }
        // ImageOptimizer reads from the original URI and writes JPEG output over the cached copy,
        // even when the source was a PNG.
        if (shouldOptimize(extension)) {
            destinationFile?.let {
                ImageOptimizer.optimize(context, uri, Bitmap.CompressFormat.JPEG, it)
            }
        }
        // destinationFile stays null when no input stream could be opened. contentType is empty
        // when the extension has no known MIME type.
        return UploadInfo(destinationFile, contentType)
    }
}
