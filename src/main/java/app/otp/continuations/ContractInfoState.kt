/*
 * Holds a contract's strategy name and its cost as Money.
 */
package app.otp.continuations

import ru.telvoro.businessmodel.money.Money

data class ContractInfoState(
    val strategyName: String,
    val contractCost: Money
)
