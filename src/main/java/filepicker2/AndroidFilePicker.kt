/*
 * Implements FilePickerManager on Android, turning picked Uris into sizes, local copies and
 * bitmaps. Every method goes through the held Context's ContentResolver or file system, and the
 * two file-creating methods write under getFilesDocumentsDir. The methods share no state, so they
 * can be called in any order.
 */
package filepicker2

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.logging2.LoggerHolder
import ru.telvoro.filepickerv2.infrastructure.FilePickerManager
import app.capture.getFilesDocumentsDir

class AndroidFilePicker(val context: Context) : FilePickerManager {

    override fun getFileSize(uri: Uri): Long {
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                // A null cursor from query gives a size of 0 instead of throwing.
                val cursor: Cursor = context.contentResolver.query(
                    uri, null, null, null, null
                )
                    ?: return 0
                var size: Long = 0;
                cursor.use {
                    // The size stays 0 when the cursor has no rows or no OpenableColumns.SIZE
                    // column; otherwise it is read from the first row.
                    if (it.count > 0) {
                        val index = it.getColumnIndex(OpenableColumns.SIZE)
                        if (index != -1) {
                            it.moveToFirst()
                            size = it.getLong(index)
                        }
                    }
                }
                size
            }
            ContentResolver.SCHEME_FILE -> {
                require(uri.scheme == ContentResolver.SCHEME_FILE) {
                    "Uri lacks 'file' scheme: $uri"
                }
                val path: String = requireNotNull(uri.path) { "Uri path is null: $uri" }
                // File.length returns 0 for a path that does not exist, so missing files also
                // report 0.
                File(path).length()
            }
            else -> 0
        }
    }

    override fun createTempFile2(): File {
        // The timestamp only prefixes the name; createTempFile adds random characters before .jpg,
        // so two calls in the same second still get distinct files.
        val timeStamp: String = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
        val fileName = "JPEG_${timeStamp}_"
        val storageDir = File(context.getFilesDocumentsDir(), Environment.DIRECTORY_PICTURES)
        if (!storageDir.exists())
            // mkdir creates only the Pictures level, so the documents directory must already
            // exist.
            storageDir.mkdir()
        return File.createTempFile(
            fileName,
            ".jpg",
            storageDir
        )
    }

    override fun createFile(name: String, extension: String, externalUri: Uri): File {
        val file = File(context.getFilesDocumentsDir(), "$name.$extension")
        // A file that already has this name is returned as it is, and externalUri is not copied
        // again.
        if (!file.exists()) {
            val resolver: ContentResolver = context.contentResolver
            // Opening the stream creates the file, so a null input stream leaves an empty file.
            val output = FileOutputStream(file)
            val input = resolver.openInputStream(externalUri)
            if (input != null) {
                input.copyTo(output)
                output.flush()
                input.close()
            }
        }
        return file
    }

    override fun decodeBitmap(
        uri: Uri,
        size: Int
    ): Bitmap? {
        try {
            return when {
                // From API 28, ImageDecoder downsamples by size, so 2 gives half the width and
                // height. The MediaStore path ignores size.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    ImageDecoder.decodeBitmap(
                        ImageDecoder.createSource(context.contentResolver, uri)
                    ) { decoder, _, _ ->
                        decoder.setTargetSampleSize(size)
                    }
                }
                else -> MediaStore.Images.Media.getBitmap(
                    context.contentResolver,
                    uri
                )
            }
        } catch (exc: Exception) {
            // Any decode or I/O failure is logged and yields null.
            LoggerHolder.Logger2.e()
        }
        return null
    }
}
