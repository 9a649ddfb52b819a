/*
 * Declares account details operations: a refresh, a suspending load by id and type, and observable
 * streams.
 */
package ru.telvoro.accountdetailsv2.domain.interactor

import app.cardless.flow.SwitchingFlow
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.AccountType

interface AccountDetailsInteractor {
    fun refresh()

    suspend fun loadAccountDetails(
        accountId: String,
        accountType: AccountType,
    )

    fun observeAccount(accountId: String): SwitchingFlow

    /**
     * Takes a Long id, while observeAccount takes a String.
     */
    fun observeAccountStatus(accountId: Long): Flow<*>

    fun observeCards(): Flow<*>

    fun observeDetails(): Flow<*>
}
