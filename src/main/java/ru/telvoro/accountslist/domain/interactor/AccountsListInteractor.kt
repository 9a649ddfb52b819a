package ru.telvoro.accountslist.domain.interactor

import app.flow.Flow2

interface AccountsListInteractor {
    /**
     * Result<*> can hold a failure; the type of the success value is unspecified.
     */
    suspend fun onAccountClick(id: Long) : Result<*>
    fun observeAccounts(): Flow2
}
