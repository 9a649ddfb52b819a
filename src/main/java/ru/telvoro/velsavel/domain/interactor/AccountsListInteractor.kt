package ru.telvoro.velsavel.domain.interactor

import app.flow.Flow2

interface AccountsListInteractor {

    fun observeAccounts(): Flow2

    /**
     * Returns nothing, so callers read the accounts through observeAccounts.
     */
    suspend fun loadAccounts(id: Long)
}
