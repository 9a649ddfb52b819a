/*
 * Contract for account transfers: an untyped flow of transfers, plus a suspending account refresh
 * that takes a force flag.
 */
package ru.telvoro.accounttransfers.domain.interactor

import kotlinx.coroutines.flow.Flow

/** Интерактор переводов по счетам */
interface AccountTransfersInteractor {

    fun observeTransfers(): Flow<*>

    suspend fun refreshAccounts(forceRefresh: Boolean)
}
