/*
 * Declares account operations: a load trigger, a SwitchingFlow accessor, selection by string id,
 * and retrieval of accounts.
 */
package ru.telvoro.cardless.domain.interactor

import app.bridge3.SwitchingFlow
import ru.telvoro.cardless.domain.entity.AccountEntity

interface CardlessAccountInteractor {
    fun loadAccounts()
    fun getAccountsFlow(): SwitchingFlow
    fun selectAccount(accountId: String)
    /**
     * Returns an ArrayList rather than a List, so the declared type is mutable.
     */
    fun getAccounts(): ArrayList<AccountEntity>

}
