/*
 * Declares the domain contract: a StateFlow of RalbeVanEntity plus suspend calls that load details
 * and refresh an account, both returning Any?.
 */
package ru.telvoro.ralbevan.domain.interactor

import kotlinx.coroutines.flow.StateFlow
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.ralbevan.domain.entity.RalbeVanEntity

interface RalbeVanInteractor {
    fun observeState(): StateFlow<RalbeVanEntity>
    suspend fun loadDetails(accountId: String, accountType: AccountType): Any?
    suspend fun refreshAccount(accountId: Long, isCard: Boolean): Any?
}
