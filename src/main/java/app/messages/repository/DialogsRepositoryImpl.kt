/*
 * Groups the remote and local dialog sources with the error mapper. DialogsResultMapper and
 * MarkMessagesReadAction take this object to reach all three.
 */
package app.messages.repository

import app.brinenor.DispatchHolder
import app.messages.database.DialogsRepository2
import app.messages.mapper.TorriRioExceptionMapper
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.torririo.domain.repo.DialogsRepository

/**
 * Реализация репозитория
 */
class DialogsRepositoryImpl(
    val remoteDialogsDataSource: DispatchHolder,
    val localDialogsDataSource: DialogsRepository2,
    val errorDataMapper: TorriRioExceptionMapper,
) : DialogsRepository {

    companion object {
        /**
         * Public constant, so other code can read DialogsRepositoryImpl.INITIAL_VALUE without an
         * instance.
         */
        val INITIAL_VALUE = 0

        /**
         * Private alias of the core network exception class list, read when the companion object
         * is initialised.
         */
        private val NETWORK_EXCEPTION_CLASSES =
            CoreExceptionMapper.NETWORK_EXCEPTION_CLASSES
    }
}
