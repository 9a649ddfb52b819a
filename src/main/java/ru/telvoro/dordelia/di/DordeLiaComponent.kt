/*
 * Factories for the fund list and strategy list view models, plus getters for the storefront api
 * and the router.
 */
package ru.telvoro.dordelia.di

import app.chat.events.FundListViewModel
import dordelia.strategy.StrategyListViewModel

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.dordelia.DordeLiaApi
import ru.telvoro.dordelia.presentation.navigation.Router
import ru.telvoro.dordelia.presentation.ui.fund.InvestmentFundListType

public interface DordeLiaComponent {
    /**
     * These factory arguments are nullable, unlike DordeLiaApi, which always takes a
     * non-null StrategyType.
     */
    public fun createFundListComponent(fundListType: InvestmentFundListType?): FundListViewModel

    /**
     * Takes a component id along with the strategy type, and both of them may be null.
     */
    public fun createStrategyComponent(
        componentId: String?,
        strategyType: StrategyType?,
    ): StrategyListViewModel

    public fun getStorefrontApi(): DordeLiaApi

    public fun getRouter(): Router
}
