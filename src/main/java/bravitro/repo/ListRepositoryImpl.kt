/*
 * Loads a set list through RestApi.loadSetList, and rethrows any failure as the exception that
 * CoreExceptionMapper maps it to.
 */
package bravitro.repo

import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.daldevan.data.network.api.RestApi
import ru.telvoro.daldevan.data.network.dto.EnvelopeResponseDto
import ru.telvoro.daldevan.data.network.dto.list.SetListRequestDto
import ru.telvoro.daldevan.domain.repo.ListRepository

class ListRepositoryImpl(
    private val api: RestApi,
    private val coreExceptionMapper: CoreExceptionMapper,
) : ListRepository {

    override suspend fun fetchList(dto: SetListRequestDto): EnvelopeResponseDto {
        return try {
            api.loadSetList(dto)
        } catch (e: Throwable) {
            // Callers only ever see the mapper's output, never the raw exception from loadSetList.
            throw coreExceptionMapper.mapException(e)
        }
    }
}
