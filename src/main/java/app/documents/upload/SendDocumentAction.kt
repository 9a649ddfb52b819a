/*
 * Uploads one user document by encoding a JSON request from a stored repository value, the
 * document type code and the given fields, copying the content behind the URI into a cache file,
 * and sending both together through the repository's API. Each call repeats the whole copy and
 * send.
 */
package app.documents.upload

import android.net.Uri
import app.info.Utils2
import app.ui.util.UiUtils
import http.MediaType.Companion.toMediaTypeOrNull
import http.RequestBody.Companion.asRequestBody
import http.RequestBody.Companion.toRequestBody
import java.io.File
import ru.telvoro.valnovia.data.network.dto.SendDocumentRequestDto
import ru.telvoro.valnovia.domain.entity.UserDocumentType

class SendDocumentAction(
    private val documentType: UserDocumentType,
    private val repository: ValnoViaRepositoryImpl,
    private val fields: Map<String, Any?>,
    private val uriString: String
) {
    suspend operator fun invoke() {
        // Throws IllegalArgumentException before any file work when fieldMemory holds nothing;
        // each map entry becomes one FieldDto.
        val request = SendDocumentRequestDto(
            repository.fieldMemory.get() ?: throw IllegalArgumentException("Required value was null."),
            documentType.code,
            fields.map { SendDocumentRequestDto.FieldDto(it.key, it.value) }
        )

        val requestBody = repository.json.encodeToString(SendDocumentRequestDto.serializer(), request)
            .toRequestBody("application/json".toMediaTypeOrNull())

        val resolver = repository.uriHelper
        val context = resolver.context
        val uri = Uri.parse(uriString)
        val contentResolver = context.contentResolver
        // Falls back to image/jpeg when the resolver reports no type.
        val mimeType = contentResolver.getType(uri) ?: "image/jpeg"
        val fileName = resolver.queryFileName(uri)
            ?: Utils2.concatLong(System.currentTimeMillis(), "document_")

        // Copy the picked content into the cache so it can be sent as a file part.
        val localName = File(fileName).name
            .takeUnless { it.isEmpty() || it == "." || it == ".." }
            ?: Utils2.concatLong(System.currentTimeMillis(), "document_")
        // The cache file reuses the sanitized name, so an earlier copy with the same name is
        // overwritten.
        val tempFile = File(context.cacheDir, localName)
        // When openInputStream returns null the copy is skipped, yet tempFile is still sent below.
        contentResolver.openInputStream(uri)?.use { inputStream ->
            tempFile.outputStream().use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }

        val mediaType = mimeType.toMediaTypeOrNull()
        val requestFile = tempFile.asRequestBody(mediaType)
        // The part carries the resolved fileName, not the sanitized local name, under the form
        // field "file".
        val part = UiUtils.createFormDataPart("file", fileName, requestFile)

        repository.api.sendDocument(
            requestBody,
            part
        )
    }
}
