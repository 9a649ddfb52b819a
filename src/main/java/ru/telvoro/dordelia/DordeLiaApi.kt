/*
 * Declares actions that open a first-buy fund catalog or a strategy screen, plus a suspend call
 * that loads a strategy's summary by its type.
 */
package ru.telvoro.dordelia

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.dordelia.domain.entity.strategy.StrategyPartialEntity
import ru.telvoro.dordelia.presentation.ui.fund.InvestmentFundListType

interface DordeLiaApi {
    fun openFirstBuyCatalog(
        firstBuyCatalog: InvestmentFundListType.FirstBuyCatalog,
    )

    fun openStrategy(
        type: StrategyType,
    )

    suspend fun loadStrategy(
        type: StrategyType,
    ): StrategyPartialEntity

    companion object {
        @JvmStatic
        fun navigateToStrategy(api: DordeLiaApi, strategyType: StrategyType) {
            api.openStrategy(strategyType)
        }
    }
}
