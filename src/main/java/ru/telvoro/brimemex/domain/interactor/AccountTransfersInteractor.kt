/*
 * Exposes transfers as an untyped Flow, alongside a suspending update with a silent flag and a
 * plain refresh call.
 */
package ru.telvoro.brimemex.domain.interactor

import kotlinx.coroutines.flow.Flow

interface AccountTransfersInteractor {

    fun observeTransfers(): Flow<*>

    suspend fun updateTransfers(isSilent: Boolean): Any?

    fun refresh()

}
