package app.attachments

import androidx.compose.foundation.layout.a1_2
import api.AttachmentsApiProvider
import app.messages.mapper.TorriRioExceptionMapper
import qo.g_2
import ru.telvoro.torririo.domain.repo.AttachmentsRepository
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import transformer.UseCaseTransformer

class DownloadAttachmentUseCase(
    val attachmentsRepository: AttachmentsRepository,
    val errorDataMapper: TorriRioExceptionMapper
) : a1_2<ByteArray?>(UseCaseTransformer(22)) {

    override fun t(params: Map<String, Any?>?): g_2<ByteArray> {
        // "dms_id" and "destination_name" must both be Strings, checked in that order. A null map,
        // missing key or wrong type returns an IllegalArgumentException error without calling the
        // API.
        val dmsId = params?.get("dms_id") as? String
            ?: return g_2.error(IllegalArgumentException("dms id not set"))
        val destinationFileName = params?.get("destination_name") as? String
            ?: return g_2.error(IllegalArgumentException("destination file name not set"))

        val dataSource = attachmentsRepository.dataSource
        val apiProvider = dataSource.apiProvider as AttachmentsApiProvider
        // The provider saves the response to destinationFileName before emission. Download and
        // save failures are mapped by the data source, then the repository, then errorDataMapper.
        return apiProvider.downloadApi().downloadAttachment(dmsId)
            .flatMap { response -> apiProvider.saveAttachment(response, destinationFileName) }
            .onErrorResumeNext { error: Throwable -> g_2.error(dataSource.mapError(error)) }
            .onErrorResumeNext { error: Throwable -> g_2.error(attachmentsRepository.mapError(error)) }
            .onErrorResumeNext { error: Throwable -> g_2.error(errorDataMapper.map(error)) }
    }

    private companion object {
        init {
            // Touches CoreExceptionMapper so that it is initialised together with this class.
            CoreExceptionMapper.exceptionClasses
        }
    }
}
