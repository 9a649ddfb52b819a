/*
 * Sends a document chosen by content URI to the server as a multipart form part tagged with its
 * document type. The MIME type and display name are read through the Context, and the request body
 * is built from the content resolver for that URI.
 */
package teldedex.repo

import android.content.Context
import android.net.Uri
import app.capture.getDisplayName
import app.capture.getMimeType
import app.reporting.UriRequestBody
import app.ui.util.UiUtils
import ru.telvoro.teldedex.data.network.api.LdpApi
import ru.telvoro.teldedex.domain.entity.DocumentType
import ru.telvoro.teldedex.domain.repo.NdflFilesRepository

class NdflFilesRepositoryImpl(
    private val api: LdpApi,
    private val context: Context
) : NdflFilesRepository {

    override suspend fun uploadFile(fileId: String) {
        api.deleteFile(fileId)
    }

    override suspend fun saveFile(type: DocumentType, uri: Uri) {

        // If no MIME type can be determined, an empty string is used instead of failing.
        val fileType = context.getMimeType(uri) ?: ""
        // The part is sent under the form field name "file" with the URI's display name as its
        // file name.
        val fileDataPart = UiUtils
            .createFormDataPart(
                fieldName = "file",
                fileName = context.getDisplayName(uri),
                requestBody = UriRequestBody(
                    context.contentResolver,
                    uri,
                    fileType
                )
            )
        api.uploadFile(type, fileDataPart)
    }
}
