/*
 * Declares invoice removal as separate remove, cancel and confirm steps. Shared flows publish the
 * removal state, removed-invoice signals and invoice identifiers.
 */
package ru.telvoro.accruals.domain.interactor

import kotlinx.coroutines.flow.SharedFlow

interface InvoicesRemoveInteractor {

    suspend fun removeInvoice(invoiceId: String): Result<Unit>

    suspend fun cancelInvoiceRemoval(invoiceId: String)

    fun getRemovedInvoices(): SharedFlow<Unit>

    fun observeRemovalState(): SharedFlow<String?>

    suspend fun confirmInvoiceRemoval(invoiceId: String)

    fun observeInvoices(): SharedFlow<String>
}
