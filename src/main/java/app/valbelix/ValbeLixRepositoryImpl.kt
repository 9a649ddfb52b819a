/*
 * Fulfils the repository contract by passing each call straight to the REST API: fetching the
 * current limit, applying a limit change and checking whether a change is possible. With no try or
 * catch, results and thrown errors come back from the API unchanged.
 */
package app.valbelix

import ru.telvoro.valbelix.data.network.api.ldp.LdpRestApi
import ru.telvoro.valbelix.domain.entity.ValbeLixCheckEntity
import ru.telvoro.valbelix.domain.entity.ValbeLixOperationEntity
import ru.telvoro.valbelix.domain.entity.CcCurrentLimitRequest
import ru.telvoro.valbelix.domain.repo.ValbeLixRepository

class ValbeLixRepositoryImpl(
    ldpRestApi: LdpRestApi
) : ValbeLixRepository {

    private val ldpRestApi: LdpRestApi = ldpRestApi

    override suspend fun requestCurrentLimit(request: CcCurrentLimitRequest) =
        ldpRestApi.getCurrentLimit(request)

    override suspend fun applyLimitChange(ccData: ValbeLixOperationEntity) =
        ldpRestApi.changeLimit(ccData)

    override suspend fun checkLimitChange(ccData: ValbeLixCheckEntity) =
        ldpRestApi.checkValbeLixPossible(ccData)
}
