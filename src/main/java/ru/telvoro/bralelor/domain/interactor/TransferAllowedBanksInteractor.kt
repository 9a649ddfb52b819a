/*
 * Loads allowed banks, streams them as BankEntity values and records a selected bank
 * synchronously.
 */
package ru.telvoro.bralelor.domain.interactor

import app.flow.Flow2
import ru.telvoro.bralelor.domain.entity.BankEntity

interface TransferAllowedBanksInteractor {

    suspend fun loadAllowedBanks(): Any?

    fun observeAllowedBanks(): Flow2<BankEntity>

    fun selectBank(bank: BankEntity)
}
