/*
 * Pairs the strategy title with its formatted contract cost.
 */
package app.strategy.contract

data class ContractInfoState(
    val strategyName: String,
    val contractCost: String,
)
