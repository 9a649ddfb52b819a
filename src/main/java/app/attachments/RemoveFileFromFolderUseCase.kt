package app.attachments

import androidx.compose.foundation.layout.a1_2
import api.AttachmentsApiProvider
import app.messages.mapper.TorriRioExceptionMapper
import qo.b
import qo.g_2
import ru.telvoro.torririo.domain.repo.AttachmentsRepository
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import transformer.UseCaseTransformer

class RemoveFileFromFolderUseCase(
    val attachmentsRepository: AttachmentsRepository,
    val errorDataMapper: TorriRioExceptionMapper
) : a1_2<Unit>(UseCaseTransformer(22)) {

    override fun t(params: Map<String, Any?>?): g_2<Unit> {
        // "folder_id" and "attachment_id" must both be Strings, checked in that order. Otherwise
        // an IllegalArgumentException error is returned and no request is sent.
        val folderId = params?.get("folder_id") as? String
            ?: return g_2.error(IllegalArgumentException("folderId not set"))
        val attachmentId = params?.get("attachment_id") as? String
            ?: return g_2.error(IllegalArgumentException("attachmentId not set"))

        val dataSource = attachmentsRepository.dataSource
        // The removal carries no value and is converted to g_2<Unit> to match the return type.
        // Errors are mapped by the data source, the repository, then errorDataMapper.
        return (dataSource.apiProvider as AttachmentsApiProvider).foldersApi().removeFile(folderId, attachmentId)
            .onErrorResumeNext { error: Throwable -> b.error(dataSource.mapError(error)) }
            .onErrorResumeNext { error: Throwable -> b.error(attachmentsRepository.mapError(error)) }
            .toObservable<Unit>()
            .onErrorResumeNext { error: Throwable -> g_2.error(errorDataMapper.map(error)) }
    }

    private companion object {
        init {
            // Touches CoreExceptionMapper so that it is initialised together with this class.
            CoreExceptionMapper.exceptionClasses
        }
    }
}
