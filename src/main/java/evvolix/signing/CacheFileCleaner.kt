/*
 * Writes a downloaded body into the cache documents directory on the IO dispatcher and returns the
 * written file's canonical path. It also deletes cached files by name prefix. Both methods resolve
 * the directory through context.getCacheDocumentsDir(), so they act on the same files.
 */
package evvolix.signing

import android.content.Context
import app.capture.getCacheDocumentsDir
import app.concurrent.threading.IoDispatcher
import app.coroutines12.CoroutineLauncher
import ru.telvoro.syridor.infrastructure.DocumentHelper
import vq.x0_2
import java.io.File
import java.io.IOException
import java.util.regex.Pattern

/**
 * Реализация [DocumentHelper].
 */
class CacheFileCleaner
(
    private val context: Context
) : DocumentHelper
{
    override suspend fun downloadDocument(responseBody: x0_2?, documentName: String?): String
        = CoroutineLauncher.withDispatcher(IoDispatcher) {
        val cacheDir = context.getCacheDocumentsDir()
        val file = File(cacheDir, documentName)
        val basePath = cacheDir.canonicalPath
        // The added separator rejects the directory itself and any sibling that shares its prefix.
        // For example, with base /c/docs, a name resolving to /c/docs2/x fails the check.
        if (!file.canonicalPath.startsWith(basePath + File.separator)) {
            throw IOException("Document name resolves outside of the documents directory")
        }
        file.outputStream().use {
            // With a null body, or a body whose byteStream() is null, the file is still created or
            // truncated, and it stays empty.
            responseBody?.byteStream()?.copyTo(it)
        }
        file.canonicalPath
    }

    override fun showDocument(applicationId: String) {
        val cacheDir = context.getCacheDocumentsDir()

        // listFiles() returns null when the directory can't be listed, and nothing is deleted
        // then. applicationId is compiled as a regex anchored with ^, so find() matches only at
        // the start of a name, and any metacharacters in the id act as regex syntax.
        cacheDir.listFiles()?.let { files ->
            val pattern = Pattern.compile("^" + applicationId)
            files.forEach { file ->
                pattern.matcher(file.name).apply { if (find()) file.delete() }
            }
        }
    }
}
