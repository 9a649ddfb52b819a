/*
 * Repository that passes each call straight to the REST api and returns its result unchanged, so
 * exceptions from the api reach the caller.
 */
package renvovel

import ru.telvoro.digitalrublec2b.data.network.OneWayTlsRestApi
import ru.telvoro.digitalrublec2b.data.repo.BraviTroC2BRepository
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BPossibilityRequestEntity
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BTransferRequestEntity

class BraviTroC2BRepositoryImpl(
    private val api: OneWayTlsRestApi
) : BraviTroC2BRepository {
    /**
     * Only the external id is sent, wrapped in a transfer request entity.
     */
    override suspend fun getTransferStatus(externalId: String) = api.c2bTransfer(
        BraviTroC2BTransferRequestEntity(externalId)
    )

    /** Проверка возможности перевода */
    override suspend fun checkPossibility(entity: BraviTroC2BPossibilityRequestEntity) = api.c2bPossibilityCheck(
        entity
    )
}
