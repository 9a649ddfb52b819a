/*
 * Implements GarlaVexRepository by passing each call straight to RestApi. fetchAccrualsByIds is
 * the only call that converts results, through accrualMapper, and fetchAccrualByUuid is the only
 * one that moves to the provider's IO dispatcher; the rest run in the caller's coroutine context.
 */
package app.garlavex.repository

import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.withContext
import ru.telvoro.garlavex.data.network.api.RestApi
import ru.telvoro.garlavex.data.network.dto.GarlaVexDto
import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.garlavex.domain.repo.GarlaVexRepository
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.core.mapper.CoreMapper

internal class GarlaVexRepositoryImpl(
    private val coroutinesProvider: CoroutinesDispatcherProvider,
    private val api: RestApi,
    private val accrualMapper: CoreMapper<GarlaVexDto, AccrualEntity>,
    private val fnsMapper: CoreMapper<*, *>
) : GarlaVexRepository {

    override suspend fun fetchAccrualsByIdentifier(identifierType: IdentifierType, identifier: String): Any {
        // SCA identifiers go to removeAccrualZhku, and every other identifier type goes to
        // removeAccrual.
        return when (identifierType) {
            IdentifierType.SCA -> api.removeAccrualZhku(identifier)
            else -> api.removeAccrual(identifier)
        }
    }

    override suspend fun deleteFns(id: Long): Any {
        return api.deleteFns(id)
    }

    override suspend fun deleteIdentifier(id: Long): Any {
        return api.deleteIdentifier(id)
    }

    override suspend fun fetchAccrualsByIds(ids: List<String>): List<AccrualEntity?> {
        // Each DTO is mapped on its own, in the order the API returned them; the result type
        // allows null entries.
        return api.getAccrualsByIdentifier(ids).map { accrualMapper.map(it) }
    }

    /**
     * withContext suspends the caller until the request finishes on the IO dispatcher, then
     * returns its result.
     */
    override suspend fun fetchAccrualByUuid(uuid: String): Any = withContext(coroutinesProvider.ioDispatcher) {
        api.getAccrualByUuid(uuid)
    }
}
