package fund.storefront.repo

import ru.telvoro.dordelia.data.network.api.RestApi
import ru.telvoro.dordelia.domain.repo.fund.FundsStorefrontRepository

class FundsStorefrontRepositoryImpl(
    private val restApi: RestApi,
) : FundsStorefrontRepository {

    /**
     * Passes straight through to the REST API, with no caching or mapping; a failure comes back
     * as a failed Result, as the interface states.
     */
    override suspend fun getFunds(): Result<List<Any>> = runCatching { restApi.getAllFunds() }
}
