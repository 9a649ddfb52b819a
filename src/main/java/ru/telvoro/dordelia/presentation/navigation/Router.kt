/*
 * Declares the navigation operations the storefront screens call: opening the storefront in a
 * given activity, the main screen, the strategy or first-buy catalogs, and closing.
 */
package ru.telvoro.dordelia.presentation.navigation

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.dordelia.presentation.DordeLiaActivity
import ru.telvoro.dordelia.presentation.ui.fund.InvestmentFundListType

interface Router {

    fun openStorefront(activity: DordeLiaActivity)

    fun openMain()

    fun openStrategyCatalog(strategyType: StrategyType)

    fun openFirstBuyCatalog(fundInfo: InvestmentFundListType.FirstBuyCatalog)

    fun close()
}
