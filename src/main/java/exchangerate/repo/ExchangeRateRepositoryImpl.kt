/*
 * Fetches exchange rates from RestApi and maps the response into domain entities.
 */
package exchangerate.repo

import ru.telvoro.exchangerateV2.data.mapper.ExchangeRateDtoEntityMapper
import ru.telvoro.exchangerateV2.data.network.api.RestApi
import ru.telvoro.exchangerateV2.domain.repo.ExchangeRateRepository

class ExchangeRateRepositoryImpl(
    private val restApi: RestApi,
    private val mapper: ExchangeRateDtoEntityMapper,
) : ExchangeRateRepository {
    /**
     * Suspends until the network call returns, then maps its result in one step.
     */
    override suspend fun fetchRates() = mapper.map(restApi.getExchangeRates())
}
