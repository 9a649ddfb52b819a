package ru.telvoro.accruals.domain.interactor

import app.flow.Flow2

interface InvoicesRemoveInteractor {

    /**
     * Returns Result; cancelInvoiceRemoval and confirmInvoiceRemoval take the same invoiceId.
     */
    suspend fun removeInvoice(invoiceId: String): Result<Unit>

    suspend fun cancelInvoiceRemoval(invoiceId: String)

    fun getRemovedInvoices(): Flow2

    fun observeRemovalState(): Flow2

    suspend fun confirmInvoiceRemoval(invoiceId: String)

    fun observeInvoices(): Flow2
}
