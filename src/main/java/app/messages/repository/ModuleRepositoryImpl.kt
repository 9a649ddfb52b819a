/*
 * Holds the dialog repository's remote source, local dialogs repository and exception mapper;
 * ConversationsLoader and RepositoryErrorHandler read these fields directly to build dialog
 * streams and map errors.
 */
package app.messages.repository

import app.animation.AuthFlowHandler
import app.messages.database.DialogsRepository2
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.torririo.domain.repo.ModuleRepository
import app.messages.mapper.TorriRioExceptionMapper

class ModuleRepositoryImpl (
    val remoteDataSource: AuthFlowHandler,
    val localDataSource: DialogsRepository2,
    val errorDataMapper: TorriRioExceptionMapper,
) : ModuleRepository {

    companion object {
        init {
            CoreExceptionMapper.NETWORK_EXCEPTION_CLASSES
        }
    }

}
