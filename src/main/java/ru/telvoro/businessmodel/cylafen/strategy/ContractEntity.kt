/*
 * Flattens one contract and its strategy into a single read-only view whose values are all copied
 * once, at construction.
 */
package ru.telvoro.businessmodel.cylafen.strategy

import java.math.BigDecimal

import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.cylafen.VallaDex

data class ContractEntity(
    val contract: VallaDex.Contract,
    private val strategy: VallaDex.Strategy,
) {
    val id: String = contract.id
    val strategyId: String = strategy.id
    val strategyTitle: String = strategy.title
    val strategyIssuer: String = strategy.issuer
    val strategyType: StrategyType = strategy.type
    val docNumber: String = contract.docNumber
    /**
     * True only when the strategy holds more than one contract: a size of 2 gives true, and 1 or 0
     * gives false.
     */
    val needShowDocNumber: Boolean = strategy.contracts.size > 1
    // Only Tm strategies can have the redesign available
    val strategyRedesignAvailable: Boolean =
        (strategy as? VallaDex.Strategy.Tm)?.strategyRedesignAvailable ?: false
    val cost: Money = contract.cost
    val profitPercent: BigDecimal = contract.profitPercent
    val favorite: Boolean = contract.favorite
    val showOnlyInCapitalApp: Boolean = contract.showOnlyInCapitalApp
    val warningText: String? = contract.warningText

}
