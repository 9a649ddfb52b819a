/*
 * Declares the suspending transfer steps: start from init parameters, load categories and
 * requisites, create a transfer from a draft, check an account against a bank BIC, and read
 * status. Every result is Any?, so callers must cast it and handle null.
 */
package ru.telvoro.norleren.domain.interactor

import ru.telvoro.norleren.domain.entity.CategoryRequisitesEntity
import ru.telvoro.norleren.domain.entity.TransferInitEntity

interface TransferInteractor {

    /**
     * loadCategories takes draftId as an Int, while createTransfer takes it as a String.
     */
    suspend fun initTransfer(
        initParams: TransferInitEntity
    ): Any?

    suspend fun loadCategories(
        draftId: Int,
    ): Any?

    suspend fun loadRequisites(): Any?

    suspend fun createTransfer(
        draftId: String,
        requisites: CategoryRequisitesEntity
    ): Any?

    suspend fun checkAccount(
        accountNumber: String,
        bankBic: String
    ): Any?

    suspend fun getTransferStatus(): Any?

}
