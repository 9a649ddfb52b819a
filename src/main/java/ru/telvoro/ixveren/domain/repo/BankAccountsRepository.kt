package ru.telvoro.ixveren.domain.repo

import accountsstate.AccountsState

interface BankAccountsRepository {

    /**
     * Non-suspending, unlike loadAccountList, so it can be called outside a coroutine.
     */
    fun getAccounts(): AccountsState

    suspend fun loadAccountList(): Any?
}
