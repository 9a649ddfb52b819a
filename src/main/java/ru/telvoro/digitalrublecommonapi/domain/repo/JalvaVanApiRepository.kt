/*
 * Suspend repository contract whose calls report failure through Result; getAccountState may
 * succeed with null, and updateAccountState accepts a null state.
 */
package ru.telvoro.digitalrublecommonapi.domain.repo

import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.getbalancecontract.BraviTroGetBalanceRequest

interface JalvaVanApiRepository {
    suspend fun getBalance(params: BraviTroGetBalanceRequest): Result<Unit>
    suspend fun getAccountState(id: String): Result<BraviTroAccountState?>
    suspend fun updateAccountState(state: BraviTroAccountState?): Result<Unit>
}
