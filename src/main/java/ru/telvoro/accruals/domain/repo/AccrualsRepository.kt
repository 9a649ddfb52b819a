/*
 * Declares the data-access contract behind accruals, where every call suspends. Fetches return
 * Any? or, for payments, a nullable String. Save, remove, rename, update and delete return
 * nothing.
 */
package ru.telvoro.accruals.domain.repo

import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.accruals.domain.entity.RenameAccrualEntity

interface AccrualsRepository {

    suspend fun fetchAccruals() : Any?

    suspend fun fetchAllAccruals() : Any?

    suspend fun saveAccruals()

    suspend fun removeAccruals(entity: RemoveAccrualsEntity)

    suspend fun renameAccrualRecord(entity: RenameAccrualEntity)

    suspend fun fetchInvoices(subscriptionId: String) : Any?

    suspend fun fetchAccrualDetails(subscriptionId: String): Any?

    suspend fun fetchAccrualPayments(value: Int, id: String): String?

    suspend fun updateAccrualRecord(id: Int, name: String)

    suspend fun deleteInvoice(invoiceId: String)
}
