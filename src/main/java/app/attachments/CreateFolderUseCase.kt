package app.attachments

import androidx.compose.foundation.layout.a1_2
import api.AttachmentsApiProvider
import app.messages.mapper.TorriRioExceptionMapper
import qo.g_2
import qo.m
import ru.telvoro.torririo.domain.repo.AttachmentsRepository
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import transformer.UseCaseTransformer

class CreateFolderUseCase(
    val attachmentsRepository: AttachmentsRepository,
    val errorDataMapper: TorriRioExceptionMapper
) : a1_2<String?>(UseCaseTransformer(22)) {

    /**
     * Errors pass through three mappers in order (data source, repository, then errorDataMapper),
     * each receiving the previous one's output. Only the folder id from the response is emitted.
     */
    override fun t(params: Map<String, Any?>?): g_2<String> {
        val dataSource = attachmentsRepository.dataSource
        // The cast requires an AttachmentsApiProvider; any other provider throws
        // ClassCastException before a request is made.
        return (dataSource.apiProvider as AttachmentsApiProvider).foldersApi().createNewFolder()
            .map { dto -> dto.folderId }
            .onErrorResumeNext { error: Throwable -> m.error(dataSource.mapError(error)) }
            .onErrorResumeNext { error: Throwable -> m.error(attachmentsRepository.mapError(error)) }
            .flatMapObservable { folderId -> g_2.just(folderId) }
            .onErrorResumeNext { error: Throwable -> g_2.error(errorDataMapper.map(error)) }
    }

    private companion object {
        init {
            // Touches CoreExceptionMapper so that it is initialised together with this class.
            CoreExceptionMapper.exceptionClasses
        }
    }
}
