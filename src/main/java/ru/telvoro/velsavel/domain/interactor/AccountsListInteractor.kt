/*
 * Pairs a shared flow of Long values with a suspending load by id.
 */
package ru.telvoro.velsavel.domain.interactor

import kotlinx.coroutines.flow.SharedFlow

interface AccountsListInteractor {

    fun observeAccounts(): SharedFlow<Long>

    suspend fun loadAccounts(id: Long)
}
