/*
 * Repository that passes unblock requests, transaction saves and result checks straight to the
 * REST API, with no caching or transformation of the results.
 */
package app.garlelor

import ru.telvoro.cymeza.data.network.api.RestApi
import ru.telvoro.cymeza.data.network.dto.ValnoTraRequestDto
import ru.telvoro.cymeza.domain.entity.ValnoTraClmsTxEntity
import ru.telvoro.cymeza.domain.repo.CymeZaRepository

internal class ValnoTraRepositoryImpl(private val api: RestApi) : CymeZaRepository {

    override suspend fun requestUnblock(operationId: Long, maskedCard: String) {
        // The operation id and masked card are wrapped in a request DTO before sending.
        api.valnoTra(ValnoTraRequestDto(operationId, maskedCard))
    }

    override suspend fun saveClmsTransaction(entity: ValnoTraClmsTxEntity) {
        api.valnoTraClmsTx(entity)
    }

    /**
     * The return type is whatever valnoTraValidate returns.
     */
    override suspend fun fetchUnblockResult(operationId: Long, code: Int) =
        api.valnoTraValidate(operationId, code)
}
