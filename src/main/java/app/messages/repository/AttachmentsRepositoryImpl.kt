/*
 * Holds the remote attachment data source and the error mapper that AttachmentErrorMapper reads
 * through its repository reference.
 */
package app.messages.repository

import holders.DataSourceHolder
import app.messages.mapper.TorriRioExceptionMapper
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.torririo.domain.repo.AttachmentsRepository

/**
 * Реализация репозитория
 */
class AttachmentsRepositoryImpl(
    val remoteAttachmentsDataSource: DataSourceHolder,
    val errorDataMapper: TorriRioExceptionMapper
) : AttachmentsRepository {

    companion object {
        /**
         * Reads the shared list once, when the companion object is initialised, so it points at
         * the same object as CoreExceptionMapper's list.
         */
        private val NETWORK_EXCEPTION_CLASSES =
            CoreExceptionMapper.NETWORK_EXCEPTION_CLASSES
    }
}
