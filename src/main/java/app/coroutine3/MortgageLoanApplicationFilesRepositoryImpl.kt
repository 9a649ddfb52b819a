/*
 * Lists, uploads, deletes and generates files for a loan application through the REST API. An
 * upload builds a multipart part named file from a content Uri, its display name and its MIME
 * type. Generation writes the body of a successful response to a local file.
 */
package app.coroutine3

import app.capture.getDisplayName
import app.capture.getMimeType
import app.network.createFormDataPart
import app.reporting.UriRequestBody
import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.telvoro.sybeza.data.network.api.RestApi
import ru.telvoro.sybeza.domain.entity.DocumentGeneratorType
import ru.telvoro.sybeza.domain.entity.DocumentType
import ru.telvoro.sybeza.domain.entity.LoanApplicationFilesEntity
import ru.telvoro.sybeza.domain.entity.LoanApplicationUploadFilesEntity
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationFilesRepository

internal class MortgageLoanApplicationFilesRepositoryImpl(
    private val api: RestApi,
    private val context: Context
) : MortgageLoanApplicationFilesRepository {

    // Получение списка загруженных файлов
    override suspend fun getLoanApplicationFiles(applicationId: String): LoanApplicationFilesEntity? {
        return api.getAttachedFiles(applicationId)
    }

    // Загрузка файла
    override suspend fun uploadDocument(
        documentType: DocumentType,
        applicationId: String,
        id: String,
        fileUri: Uri
    ): LoanApplicationUploadFilesEntity? {
        val mimeType =
            getMimeType(context, fileUri) ?: ""
        val displayName = getDisplayName(context, fileUri)
        val contentResolver = context.contentResolver
        val requestFile = UriRequestBody(
            contentResolver,
            fileUri,
            mimeType
        )
        val requestBody = createFormDataPart("file", displayName, requestFile)
        return api.uploadFile(documentType, applicationId, id, requestBody)
    }

    // Удаление файла
    override suspend fun getFileUrl(documentId: String) {
        // Returns nothing, and any failure from the delete call propagates to the caller.
        api.deleteFile(documentId)
    }

    override suspend fun generateDocument(
        fileName: String,
        type: DocumentGeneratorType
    ): File? {
        val response = api.generateDocument(type)
        // A failed response skips the file entirely and ends in the HttpException below.
        if (response.isSuccessful) {
            // A successful response with no body throws IllegalArgumentException instead of
            // writing an empty file.
            val body = requireNotNull(response.body())
            val file = File(fileName)
            // The blocking copy runs on the IO dispatcher. The use blocks close both streams even
            // if copying throws, and an existing file at that path is overwritten.
            return withContext(Dispatchers.IO) {
                body.byteStream().use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                }
                file
            }
        }
        throw HttpException(response)
    }
}
