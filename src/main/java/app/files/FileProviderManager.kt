/*
 * Gives other apps a URI for a file path and copies a document into a directory tree the user
 * picked. downloadFile first asks FileProvider for a content URI under a fixed authority. If that
 * throws, it records the exception and resolveFileUri falls back to a plain file URI on the IO
 * dispatcher, or throws NoSuchFileException when the file is absent. copyFile runs entirely on the
 * IO dispatcher and turns each null step into FileNotFoundException.
 */
package app.files

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.documentfile.provider.DocumentFile
import app.dispatch9.CoroutinesDispatcherProvider
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.withContext
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.pdfviewer.BuildConfigActions
import ru.telvoro.pdfviewer.infrastructure.file.FileManager

class FileProviderManager(
    private val appContext: Context,
    private val buildConfigActions: BuildConfigActions,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val crashlytics: Crashlytics,
) : FileManager {
    override suspend fun downloadFile(path: String): Uri {
        val file = File(path)

        return try {
            // getUriForFile throws when the file lies outside the paths the provider exposes for
            // this authority; the catch below handles that case.
            val uri = FileProvider.getUriForFile(
                appContext,
                "ru.raiffeisennews.provider",
                file
            )
            val timeMillis = System.currentTimeMillis()
            Uri.parse(uri.toString() + "?time=$timeMillis")
        } catch (e: Exception) {
            crashlytics.recordException(e)
            resolveFileUri(file)
        }
    }

    override suspend fun copyFile(src: Uri, destDir: Uri): Uri =
        withContext(dispatcherProvider.ioDispatcher) {
            val directory = DocumentFile.fromTreeUri(
                appContext,
                destDir
            ) ?: throw FileNotFoundException()
            // The new file's name is the source's last path segment, or empty when it has none;
            // the MIME type is always PDF. createFile returns null on failure.
            val newFile = directory.createFile("application/pdf", src.lastPathSegment.orEmpty())
                ?: throw FileNotFoundException()

            // use closes both streams even if copyTo throws, and a null stream from either
            // resolver call becomes FileNotFoundException.
            appContext.contentResolver.openOutputStream(newFile.uri)?.use { output ->
                appContext.contentResolver.openInputStream(src)?.use { input ->
                    input.copyTo(output)
                } ?: throw FileNotFoundException()
            } ?: throw FileNotFoundException()

            newFile.uri
        }

    private suspend fun resolveFileUri(file: File?) =
        withContext(dispatcherProvider.ioDispatcher) {
            // A null file throws with an empty-path File, before any existence check.
            file ?: throw NoSuchFileException(File(""))
            if (file.exists()) {
                file.toUri()
            } else throw NoSuchFileException(file)
        }
}
