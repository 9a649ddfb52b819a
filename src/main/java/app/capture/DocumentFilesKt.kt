/*
 * File and Uri helpers for documents. Two functions return a TelvoroDocuments folder under the
 * cache or files directory, creating it if it is absent, and one deletes a path relative to
 * filesDir. Two more derive a display name or MIME type from a Uri, with getMimeType falling back
 * to getDisplayName. Exceptions from folder creation go to crashlytics from the core component,
 * and exceptions from deletion go to the shared logger.
 */
package app.capture

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.webkit.MimeTypeMap
import app.logging2.LoggerHolder
import appcomponent.AppComponentHolder
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.exception.FolderCreateException

private const val DOCUMENTS_FOLDER_NAME = "TelvoroDocuments"

fun Context.getCacheDocumentsDir(): java.io.File {
    val documentsDir = java.io.File(
        "${cacheDir.absolutePath}${java.io.File.separator}$DOCUMENTS_FOLDER_NAME"
    )
    try {
        if (!documentsDir.exists()) {
            // The catch only sees exceptions thrown here; the boolean returned by mkdirs is not
            // checked.
            documentsDir.mkdirs()
        }
    } catch (e: Exception) {
        (AppComponentHolder.getInstance().getCoreComponent() as CoreComponent).crashlytics
            .recordException(FolderCreateException("Error create $DOCUMENTS_FOLDER_NAME in cache folder: $e"))
    }
    return documentsDir
}

fun Context.getFilesDocumentsDir(): java.io.File {
    val documentsDir = java.io.File(
        "${filesDir.absolutePath}${java.io.File.separator}$DOCUMENTS_FOLDER_NAME"
    )
    try {
        if (!documentsDir.exists()) {
            documentsDir.mkdirs()
        }
    } catch (e: Exception) {
        (AppComponentHolder.getInstance().getCoreComponent() as CoreComponent).crashlytics
            .recordException(FolderCreateException("Error create $DOCUMENTS_FOLDER_NAME in files folder: $e"))
    }
    return documentsDir
}

fun Context.deleteFromFilesDir(filePath: String) {
    try {
        // filePath resolves against filesDir, so "TelvoroDocuments/a.pdf" maps to that name inside
        // the app's files directory.
        val file = java.io.File(filesDir, filePath)
        if (file.exists()) {
            file.delete()
        }
    } catch (e: Exception) {
        val logger = LoggerHolder.logger
        e.toString()
        logger.logError(e)
    }
}

fun Context.getDisplayName(uri: Uri): String {
    val scheme = uri.scheme

    var result = ""

    if (scheme == "content") {
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        if (cursor != null) {
            result = cursor.use { c ->
                val nameColumnIndex: Int = if (c.moveToFirst()) {
                    c.getColumnIndex("_display_name")
                } else {
                    -1
                }
                if (nameColumnIndex != -1) {
                    c.getString(nameColumnIndex)
                } else {
                    ""
                }
            }
        }
    }

    if (result.isBlank()) {
        val path = uri.path ?: ""
        // The fallback keeps the last path segment: "/docs/report.pdf" gives "report.pdf". A path
        // without '/' is returned whole, and a null path gives "".
        val cut = path.lastIndexOf('/')
        return if (cut != -1) path.substring(cut + 1) else path
    }
    return result
}

fun Context.getMimeType(uri: Uri): String? {
    val scheme = uri.scheme

    var mimeType: String? = null

    if (scheme == "content") {
        // For content Uris the provider decides the type; other schemes guess it from the
        // extension found in the Uri string.
        mimeType = contentResolver.getType(uri)

    } else {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase())
    }

    if (mimeType != null) {
        return mimeType
    }
    val displayName = getDisplayName(uri)
    // The last resort returns the raw text after the final dot, not a MIME type: "scan.PDF" gives
    // "PDF", and a name without a dot gives null.
    return displayName.lastIndexOf('.')
        .takeIf { it != -1 }?.let { displayName.substring(it + 1) }
}
