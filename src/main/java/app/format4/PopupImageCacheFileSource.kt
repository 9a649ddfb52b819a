/*
 * Moves popup image data between the local data source and files on disk. saveImage writes the
 * local source's bitmap as PNG bytes or its image URL as text to the info's path. updateImage
 * reads that file back into the local source, and removeImage deletes it. The info's type selects
 * which kind of data is handled. updateImage does nothing until a file exists at that path.
 */
package app.format4

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import ru.telvoro.mainpopup.data.source.cache.PopupImageCacheDataSource
import ru.telvoro.mainpopup.data.source.local.PopupImageLocalDataSource

internal class PopupImageCacheFileSource(
    private val localDataSource: PopupImageLocalDataSource,
) : PopupImageCacheDataSource {
    /**
     * Removing a path with no file is a no-op, and the result of delete is ignored.
     */
    override fun removeImage(path: String) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

    override fun saveImage(info: PopupImageCacheInfo) {
        val type = info.type
        val path = info.filePath

        when (type) {
            ImageFormat.PNG -> {
                val file = File(path)
                // With no bitmap in the local source nothing is written, so any existing file at
                // the path keeps its old contents.
                localDataSource.loadBitmap()?.let { bitmap ->
                    val stream = ByteArrayOutputStream()
                    // PNG is lossless, so the quality value 0 does not lower image quality; the
                    // bytes are buffered in memory and then written in one call that replaces the
                    // file.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
                    val byteArray: ByteArray = stream.toByteArray()
                    file.writeBytes(byteArray)
                }
            }
            ImageFormat.JSON -> {
                val file = File(path)
                // For JSON only the URL string is stored, not image bytes; writeText overwrites
                // the file using UTF-8.
                localDataSource.loadImageUrl()?.let { url ->
                    file.writeText(url)
                }
            }
        }
    }

    override fun updateImage(info: PopupImageCacheInfo) {
        val type = info.type
        val path = info.filePath

        when (type) {
            ImageFormat.PNG -> {
                val file = File(path)
                // A missing file leaves the local source untouched.
                if (file.exists()) {
                    val bitmap = BitmapFactory.decodeStream(FileInputStream(file))
                    localDataSource.saveBitmap(bitmap)
                }
            }
            ImageFormat.JSON -> {
                val file = File(path)
                if (file.exists()) {
                    // The whole file content is taken as the URL, matching what saveImage writes.
                    val url = file.readText()
                    localDataSource.saveImageUrl(url)
                }
            }
        }
    }
}
