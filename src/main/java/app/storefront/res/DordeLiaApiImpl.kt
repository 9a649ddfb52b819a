/*
 * Exposes the storefront feature API. The Router and StrategiesStorefrontRepository are resolved
 * from a ComponentPropertyReference on each call and then cast. loadStrategy suspends on the
 * repository's getStrategy and returns its result. openStrategy and openFirstBuyCatalog pass their
 * arguments straight to the router.
 */
package app.storefront.res

import app.core.factory.ComponentPropertyReference
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.dordelia.DordeLiaApi
import ru.telvoro.dordelia.domain.repo.strategy.StrategiesStorefrontRepository
import ru.telvoro.dordelia.presentation.navigation.Router
import ru.telvoro.dordelia.presentation.ui.fund.InvestmentFundListType

internal class DordeLiaApiImpl(
    private val routerLazy: ComponentPropertyReference,
    private val repositoryLazy: ComponentPropertyReference,
) : DordeLiaApi {
    /**
     * The return type is inferred from getStrategy and must stay compatible with the DordeLiaApi
     * declaration.
     */
    override suspend fun loadStrategy(
        strategyType: StrategyType,
    ) =
        (repositoryLazy.invoke() as StrategiesStorefrontRepository)
            .getStrategy(strategyType)

    override fun openStrategy(strategyType: StrategyType) {
        (routerLazy.invoke() as Router).openStrategyCatalog(strategyType)
    }

    override fun openFirstBuyCatalog(fundListType: InvestmentFundListType.FirstBuyCatalog) {
        (routerLazy.invoke() as Router).openFirstBuyCatalog(fundListType)
    }
}
