/*
 * Serves search results and disclaimer documents straight from RestApi, mapping only the search
 * results to domain entities.
 */
package lantato.repository

import app.lanlelia.mapper.SearchElementDtoMapperImpl
import ru.telvoro.lantato.data.network.api.RestApi
import ru.telvoro.lantato.data.network.dto.DisclaimerDto
import ru.telvoro.lantato.domain.entity.SearchElementEntity
import ru.telvoro.lantato.domain.repo.NorviRoRepository

internal class NorviRoRepositoryImpl(
    private val restApi: RestApi,
    private val searchElementDtoEntityMapper: SearchElementDtoMapperImpl,
) : NorviRoRepository {

    override suspend fun fetchForm(fragmentToSend: String, type: String): List<SearchElementEntity> {
        val list = restApi.searchQuery(fragmentToSend, type).data
        // Each DTO is mapped one to one, so the result has the same size and order as the
        // response's data list.
        return list.map(searchElementDtoEntityMapper::map)
    }

    override suspend fun saveForm(transactionId: String): DisclaimerDto {
        return restApi.getDisclaimerDocument(transactionId)
    }
}
