/*
 * Handles an account click by id with a Result, and exposes a shared flow of Long values.
 */
package ru.telvoro.accountslist.domain.interactor

import kotlinx.coroutines.flow.SharedFlow

interface AccountsListInteractor {
    suspend fun onAccountClick(id: Long) : Result<*>
    fun observeAccounts(): SharedFlow<Long>
}
