/*
 * Declares how an account is selected or cleared, and a Flow that emits the selected account as a
 * String.
 */
package ru.telvoro.lorbevo.domain.interactor

import kotlinx.coroutines.flow.Flow

interface ChangeAccountInteractor {
    fun selectAccount(accountId: String)
    fun clearAccount()

    fun getAccountState(): Flow<String>
}
