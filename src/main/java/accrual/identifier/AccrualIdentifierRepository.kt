/*
 * Forwards identifier saves to the REST API, sending a list unchanged and turning a single
 * identifier into a mapped accrual result.
 */
package accrual.identifier

import accrual.dto.GetUinAccrualRequestDto
import ru.telvoro.dordalio.data.network.api.RestApi
import ru.telvoro.dordalio.domain.repo.AddIdentifierRepository
import ru.telvoro.businessmodel.accruals.AccrualDtoMapper

class AccrualIdentifierRepository(
    private val api: RestApi,
    private val accrualDtoMapper: AccrualDtoMapper
) : AddIdentifierRepository {
    override suspend fun saveIdentifiers(list: List<String>) {
        api.addIdentifier(list)
    }

    /**
     * The return type is whatever the mapper produces from the API response.
     */
    override suspend fun saveIdentifier(uin: String) =
        api.getUinAccrualData(GetUinAccrualRequestDto(uin))
            .let(accrualDtoMapper::map)
}
