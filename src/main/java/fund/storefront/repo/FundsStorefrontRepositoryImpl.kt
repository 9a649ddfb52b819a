package fund.storefront.repo

import ru.telvoro.dordelia.data.network.api.RestApi
import ru.telvoro.dordelia.domain.repo.fund.FundsStorefrontRepository

class FundsStorefrontRepositoryImpl(
    private val restApi: RestApi,
) : FundsStorefrontRepository {

    /**
     * Passes straight through to the REST API, with no caching or mapping.
     */
    override suspend fun getFunds() = restApi.getAllFunds()
}
