/*
 * Turns a content Uri into upload data. getDocumentInfo builds a display model with a fresh random
 * id, a new LoadingStatus and the Uri as its content. readDocument reads the whole file into
 * memory and wraps it as a multipart form part named "document". Both methods take the Uri's
 * display name as the file name.
 */
package upload.file

import android.content.Context
import android.net.Uri
import app.capture.getDisplayName
import app.capture.getMimeType
import app.transfer.resources2.TransferStringIds
import document.status.LoadingStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.multipart.createFormDataPart
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.telvoro.solmelin.infrastructure.UploadFileManager
import ru.telvoro.solmelin.presentation.model.document.DocumentInfoModel
import java.util.UUID

internal class UploadFileManagerImpl(
    private val context: Context
) : UploadFileManager {

    override fun getDocumentInfo(uri: Uri): DocumentInfoModel {
        val documentName = context.getDisplayName(uri)
        return DocumentInfoModel(
            id = UUID.randomUUID().toString(),
            name = documentName,
            status = LoadingStatus(),
            content = uri
        )
    }

    override suspend fun readDocument(contentUri: Uri): MultipartBody.Part {
        // requireNotNull throws IllegalArgumentException when the resolver returns no stream, and
        // the whole file is read into one byte array, so memory use grows with file size.
        val stream = requireNotNull(context.contentResolver.openInputStream(contentUri))
        val bytes = stream.readBytes()
        withContext(Dispatchers.IO) { stream.close() }
        val fileName = context.getDisplayName(contentUri)
        val boundary = UUID.randomUUID().toString()
        // The body is built only to obtain its boundary for the part's content type.
        val multipartBody = MultipartBody.Builder(boundary)
            .addPart(bytes.toRequestBody(context.getMimeType(contentUri)?.toMediaType()))
            .build()
        // The part's content type is a header text from the resources, then a space, then the
        // random boundary; the file's own MIME type appears only in the body that is thrown away.
        val contentType = context.resources.getString(TransferStringIds.solmelin_multipart_headers) +
            " " + multipartBody.boundary
        return createFormDataPart(
            "document",
            fileName,
            bytes.toRequestBody(contentType.toMediaType())
        )
    }
}
