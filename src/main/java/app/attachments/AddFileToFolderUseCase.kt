/*
 * Uploads one file, given by a content Uri, into a folder and emits the server's reply converted
 * by toVo. t reads the folder id and Uri from params, builds a multipart "file" part that streams
 * the Uri's content through the ContentResolver, and sends it through the folders API. Failures
 * are rewritten by the data source, then the repository, then errorDataMapper.
 */
package app.attachments

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.a1_2
import api.AttachmentsApiProvider
import capture.getDisplayName
import capture.getMimeType
import app.messages.mapper.TorriRioExceptionMapper
import multipart.MultipartUtils
import app.reporting.UriRequestBody
import ru.telvoro.torririo.domain.repo.AttachmentsRepository
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import transformer.UseCaseTransformer
import io.reactivex.Single
import io.reactivex.Observable

class AddFileToFolderUseCase(
    val attachmentsRepository: AttachmentsRepository,
    val errorDataMapper: TorriRioExceptionMapper
) : a1_2<AttachResponseVo?>(UseCaseTransformer(22)) {

    override fun t(params: Map<String, Any?>?): Observable<AttachResponseVo?> {
        // A null params map or a missing or non-String value fails the stream with
        // IllegalArgumentException before any request, and these errors skip the three mappers.
        val folderId = params?.get("folder_id") as? String
            ?: return Observable.error(IllegalArgumentException("folderId not set"))
        val attachmentUri = params?.get("attachment_uri") as? Uri
            ?: return Observable.error(IllegalArgumentException("attachmentUri not set"))

        val dataSource = attachmentsRepository.dataSource
        val apiProvider = dataSource.apiProvider as AttachmentsApiProvider
        // The MIME type is read with the data source's context, while the file name and
        // ContentResolver come from the API provider's context. A null MIME type becomes a String
        // so that UriRequestBody always gets one.
        val mimeType = getMimeType(dataSource.context as Context, attachmentUri)
        val context = apiProvider.context
        val fileName = getDisplayName(context, attachmentUri)
        val contentResolver = context.contentResolver
        val filePart = MultipartUtils.createFormData(
            "file",
            fileName,
            UriRequestBody(contentResolver, attachmentUri, mimeType ?: "")
        )
        // Each onErrorResumeNext gets the error already replaced by the step before, so errors
        // from the call or toVo pass through all three mappers in turn.
        return apiProvider.foldersApi().addFileToFolder(folderId, filePart)
            .map { dto -> dto.toVo() }
            .onErrorResumeNext { error: Throwable -> Single.error(dataSource.mapError(error)) }
            .onErrorResumeNext { error: Throwable -> Single.error(attachmentsRepository.mapError(error)) }
            .flatMapObservable { response -> Observable.just(response) }
            .onErrorResumeNext { error: Throwable -> Observable.error(errorDataMapper.map(error)) }
    }

    private companion object {
        init {
            // Touches CoreExceptionMapper so that it is initialised together with this class.
            CoreExceptionMapper.exceptionClasses
        }
    }
}
