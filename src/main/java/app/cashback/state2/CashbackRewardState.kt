/*
 * Immutable view state with the basic cashback description, an optional subscription, and the
 * monthly and annual rewards as strings.
 */
package app.cashback.state2

import ru.telvoro.core.mvvm.CoreViewState

data class CashbackRewardState(
    val basicCashbackDescription: String,
    val subscription: Subscription2?,
    val monthlyReward: String,
    val annualReward: String
) : CoreViewState
