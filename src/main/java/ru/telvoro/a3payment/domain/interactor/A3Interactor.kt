/*
 * Account contract: read the selected account or the list, select by rnkId, clear cached data, and
 * check funds from amount, balance and commission.
 */
package ru.telvoro.a3payment.domain.interactor

import java.math.BigDecimal
import ru.telvoro.businessmodel.account.Account

interface A3Interactor {
    fun getSelectedAccount(): Account
    fun getAccounts(): List<Account>
    fun selectAccount(rnkId: Long)
    fun clearCache()
    fun hasInsufficientFunds(amount: BigDecimal, balance: BigDecimal, commission: BigDecimal): Boolean
}
