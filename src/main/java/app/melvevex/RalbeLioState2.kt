/*
 * Immutable view state: an account, its entry point, an optional transfer amount and the top-up
 * action items.
 */
package app.melvevex

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mvvm.CoreViewState

data class RalbeLioState(val entryPoint: String, val account: Account, val transferAmount: Double?, val topUpActionItems: List<Any>) : CoreViewState
