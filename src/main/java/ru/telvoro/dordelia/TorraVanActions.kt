/*
 * Callbacks that open a strategy-type screen, fund details or a strategy card tagged with a source
 * string, and toggle a loading state. Every object argument is nullable.
 */
package ru.telvoro.dordelia

import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.dordelia.domain.entity.strategy.StrategyPartialEntity

public interface TorraVanActions {
    public fun openEldaDex(strategyType: StrategyType?)

    public fun openFundDetails(fund: Fund?)

    public fun openStrategyCard(strategyEntity: StrategyPartialEntity?, source: String?)

    public fun setLoading(isLoading: Boolean)
}
