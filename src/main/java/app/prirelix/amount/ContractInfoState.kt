/*
 * Pairs a strategy name with its contract cost, both kept as plain strings.
 */
package app.prirelix.amount

data class ContractInfoState(
    val strategyName: String,
    val contractCost: String
)
