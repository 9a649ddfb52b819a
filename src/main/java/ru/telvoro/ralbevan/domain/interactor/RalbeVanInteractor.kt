package ru.telvoro.ralbevan.domain.interactor

import app.flow.Flow2
import ru.telvoro.businessmodel.account.AccountType

/**
 * loadDetails takes the account id as a String, while refreshAccount takes it as a Long.
 */
interface RalbeVanInteractor {
    fun observeState(): Flow2
    suspend fun loadDetails(accountId: String, accountType: AccountType): Any?
    suspend fun refreshAccount(accountId: Long, isCard: Boolean): Any?
}
