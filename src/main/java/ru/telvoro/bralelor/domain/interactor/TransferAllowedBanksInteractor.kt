package ru.telvoro.bralelor.domain.interactor

import flow.ObservableFlow
import ru.telvoro.bralelor.domain.entity.BankEntity

interface TransferAllowedBanksInteractor {

    suspend fun loadAllowedBanks(): Any?

    fun observeAllowedBanks(): ObservableFlow

    /**
     * Unlike the loaders, this call does not suspend and returns nothing, so no outcome is
     * reported.
     */
    fun selectBank(bank: BankEntity)
}
