/*
 * Implements DalraRixRepository by forwarding each request unchanged to RestApi, with no mapping,
 * caching or error handling; each result is whatever the matching RestApi call returns.
 */
package app.renvono.network

import ru.telvoro.dalrarix.data.network.api.RestApi
import ru.telvoro.dalrarix.domain.entity.CheckRenvoNoRequest
import ru.telvoro.dalrarix.domain.entity.TariffRequest
import ru.telvoro.dalrarix.domain.repo.DalraRixRepository

class RenvoNoRepositoryImpl(
    private val restApi: RestApi,
) : DalraRixRepository {

    override suspend fun checkTariff(request: CheckRenvoNoRequest) = restApi.checkRenvoNoForCardAvailable(request)

    override suspend fun fetchTariffs(request: TariffRequest) = restApi.getCcTariffs(request)
}
