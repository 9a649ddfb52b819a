/*
 * Okio FileSystem extensions: one creates a file only when it is absent, by opening and closing a
 * sink; the other empties a directory depth-first and rethrows the first IOException only after
 * trying every entry.
 */
package app.lifecycle

import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import okio.FileSystem
import okio.Path

internal object FileUtils {
    fun FileSystem.createEmptyFile(file: Path) {
        if (!exists(file)) {
            // Opening the sink is what creates the empty file; nothing is written to it.
            val closeable: Closeable = sink(file, mustCreate = false)
            try {
                closeable.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (_: Exception) {
                // ошибки закрытия игнорируются
            }
        }
    }

    fun FileSystem.deleteRecursively(file: Path) {
        val children = try {
            list(file)
        } catch (_: FileNotFoundException) {
            // A missing directory counts as already empty.
            return
        }
        var firstException: IOException? = null
        for (it in children) {
            try {
                // Directories are emptied first so that the delete that follows sees no children.
                if (metadata(it).isDirectory) {
                    deleteRecursively(it)
                }
                delete(it)
            } catch (e: IOException) {
                if (firstException == null) firstException = e
            }
        }
        firstException?.let { throw it }
    }
}
