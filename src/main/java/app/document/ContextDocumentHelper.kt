/*
 * Implements DocumentHelper on an Android Context: uploads run on the IO dispatcher, and files
 * become content URIs through FileProvider under the "<packageName>.provider" authority.
 */
package app.document

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import documents.DocumentUploader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.telvoro.sybeza.infrastructure.helper.DocumentHelper

class ContextDocumentHelper(
    private val context: Context,
) : DocumentHelper {

    override suspend fun importDocument(documentUploader: DocumentUploader): Long? {
        // Moves the upload off the caller's thread and suspends until it finishes, so callers can
        // invoke this from the main thread; the Long or null result from upload() is returned
        // unchanged.
        return withContext(Dispatchers.IO) {
            documentUploader.upload()
        }
    }

    override fun fileToUri(file: File): Uri {
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            file,
        )
    }

}
