/*
 * Stores an account list together with a selected index, a balance and an optional account id;
 * getAccount returns one non-null Account.
 */
package ru.telvoro.galvelix.data.cache

import java.math.BigDecimal

import ru.telvoro.businessmodel.account.Account

internal interface DstAccountsDataCache {
    fun getAccount(): Account
    fun getAccounts(): List<Account>
    fun setAccounts(accounts: List<Account>)
    fun setBalance(balance: BigDecimal)
    fun setAccountId(accountId: Long?)
    fun setSelectedIndex(index: Int)
    fun getSelectedIndex(): Int
}
