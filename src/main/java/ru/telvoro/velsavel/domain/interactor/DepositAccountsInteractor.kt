package ru.telvoro.velsavel.domain.interactor

import ru.telvoro.velsavel.domain.entity.TaldeTroAccountEntity

interface DepositAccountsInteractor {

    fun setDepositId(id: Long)


    suspend fun updateDeposit(id: Long, isSource: Boolean)

    fun setSelectedPosition(position: Int)

    /**
     * Nullable, so callers must handle the case where no position has been set.
     */
    fun getSelectedPosition(): Int?

    fun getDepositAccounts(): List<TaldeTroAccountEntity>

    fun getDepositAccount(): TaldeTroAccountEntity

}
