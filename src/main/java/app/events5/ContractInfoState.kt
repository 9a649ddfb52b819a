/*
 * Holds a strategy name and contract cost, both as display strings.
 */
package app.events5

data class ContractInfoState(

    val strategyName: String,
    val contractCost: String
)
