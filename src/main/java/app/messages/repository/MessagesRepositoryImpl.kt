/*
 * Holds the messages repository's dependencies: a remote source whose target supplies the API, a
 * local source whose dependency is the DAO, and the exception mapper, which DialogMessagesSync
 * reads directly.
 */
package app.messages.repository

import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.torririo.domain.repo.MessagesRepository
import app.brinenor.DispatchHolder
import app.analytics2.DependencyHolder
import app.messages.mapper.TorriRioExceptionMapper

class MessagesRepositoryImpl(
    val remoteMessagesDataSource: DispatchHolder,
    val localMessagesDataSource:  DependencyHolder,
    val errorDataMapper: TorriRioExceptionMapper
): MessagesRepository {


    companion object {
        const val DEFAULT_VALUE = 0

        init {
            CoreExceptionMapper.NETWORK_EXCEPTION_CLASSES
        }
    }


}
