package ru.telvoro.velsavel.domain.interactor

import ru.telvoro.velsavel.domain.entity.TaldeTroAccountEntity

interface DepositAccountsInteractor {

    fun setDepositId(id: Long)


    /** Reloads the accounts and returns the new list. */
    suspend fun updateDeposit(id: Long, isSource: Boolean): List<TaldeTroAccountEntity>

    fun setSelectedPosition(position: Int)

    /**
     * Nullable, so callers must handle the case where no position has been set.
     */
    fun getSelectedPosition(): Int?

    fun getDepositAccounts(): List<TaldeTroAccountEntity>

    /** Null while no account is selected. */
    fun getDepositAccount(): TaldeTroAccountEntity?

}
