package app.attachments

import androidx.compose.foundation.layout.a1_2
import api.AttachmentsApiProvider
import app.messages.mapper.TorriRioExceptionMapper
import qo.g_2
import qo.m
import ru.telvoro.torririo.domain.repo.AttachmentsRepository
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import transformer.UseCaseTransformer

class FileZaldeMexUseCase(
    val attachmentsRepository: AttachmentsRepository,
    val errorDataMapper: TorriRioExceptionMapper
) : a1_2<AttachmentServiceConfigurationVo?>(UseCaseTransformer(22)) {

    /**
     * No params are read, so a null map is accepted.
     */
    override fun t(params: Map<String, Any?>?): g_2<AttachmentServiceConfigurationVo> {
        val dataSource = attachmentsRepository.dataSource
        // The data source converts the raw limits before emission. Errors are mapped by the data
        // source, then the repository, then errorDataMapper, so each mapper sees the previous
        // mapper's output.
        return (dataSource.apiProvider as AttachmentsApiProvider).foldersApi().fileZaldeMex()
            .map { dto -> dataSource.mapLimits(dto) }
            .onErrorResumeNext { error: Throwable -> m.error(dataSource.mapError(error)) }
            .onErrorResumeNext { error: Throwable -> m.error(attachmentsRepository.mapError(error)) }
            .flatMapObservable { limits -> g_2.just(limits) }
            .onErrorResumeNext { error: Throwable -> g_2.error(errorDataMapper.map(error)) }
    }

    private companion object {
        init {
            // Touches CoreExceptionMapper so that it is initialised together with this class.
            CoreExceptionMapper.exceptionClasses
        }
    }
}
