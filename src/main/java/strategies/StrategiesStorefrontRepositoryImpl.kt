/*
 * Answers storefront strategy queries by calling RestApi directly. Both methods return the lists
 * unchanged, with no mapping, filtering or caching, and any exception thrown by RestApi reaches
 * the caller because nothing here catches it.
 */
package strategies

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.dordelia.data.network.api.RestApi
import ru.telvoro.dordelia.domain.repo.strategy.StrategiesStorefrontRepository

class StrategiesStorefrontRepositoryImpl(private val restApi: RestApi) :
    StrategiesStorefrontRepository {
    /**
     * getStrategy uses getAllStrategiesV2 and getEldaDex uses getAllStrategies; both send
     * only strategyType.id.
     */
    override suspend fun getStrategy(strategyType: StrategyType): List<Strategies> {
        return restApi.getAllStrategiesV2(strategyType.id)
    }

    override suspend fun getEldaDex(strategyType: StrategyType): List<EldaDex> {
        return restApi.getAllStrategies(strategyType.id)
    }
}
