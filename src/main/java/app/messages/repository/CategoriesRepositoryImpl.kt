/*
 * Keeps a remote categories source, a local categories store and the error mapper. It also keeps a
 * private copy of the core network exception class list.
 */
package app.messages.repository

import app.dispatch4.MultiRoleHolder
import app.messages.database.CategoriesRepository2
import app.messages.mapper.TorriRioExceptionMapper
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.torririo.domain.repo.CategoriesRepository

class CategoriesRepositoryImpl(
    val remoteCategoriesDataSource: MultiRoleHolder,
    val localCategoriesDataSource: CategoriesRepository2,
    val errorDataMapper: TorriRioExceptionMapper
) : CategoriesRepository {

    /**
     * The companion object is private, so nothing outside this class can reach
     * NETWORK_EXCEPTION_CLASSES.
     */
    private companion object {
        private val NETWORK_EXCEPTION_CLASSES = CoreExceptionMapper.NETWORK_EXCEPTION_CLASSES
    }
}
