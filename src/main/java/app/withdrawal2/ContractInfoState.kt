/*
 * Contract summary pairing a strategy name with its cost, both as strings.
 */
package app.withdrawal2

data class ContractInfoState(
    val strategyName: String,
    val contractCost: String
)
