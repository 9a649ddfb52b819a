/*
 * Declares the accruals operations offered to callers. Suspending calls load, rename, pay and
 * update. Shared and wrapped flows expose the accrual removal sets and the invoice list results.
 */
package ru.telvoro.accruals.domain.interactor

import gartero.ui.util.ResultHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import app.flow.WrappedFlow
import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.accruals.domain.entity.RenameAccrualEntity
import ru.telvoro.accruals.domain.entity.SubscriptionListEntity

interface AccrualsInteractor {

    /**
     * Returns Any?, so callers cannot rely on a typed result; useForced is passed to the
     * implementation unchanged.
     */
    suspend fun refreshAccruals(useForced: Boolean): Any?

    fun observeAccruals(): SharedFlow<Set<RemoveAccrualsEntity>>

    fun getAccrualsFlow(): WrappedFlow

    /**
     * Unlike deleteAccruals, this call and scheduleRemoveAccruals do not suspend and return Unit?,
     * not a Result.
     */
    fun removeAccruals(entity: RemoveAccrualsEntity): Unit?

    suspend fun renameAccrual(entity: RenameAccrualEntity)

    fun clearAccruals()

    /**
     * Reports failure as a Result value instead of throwing to the caller.
     */
    suspend fun deleteAccruals(entity: RemoveAccrualsEntity): Result<Unit>

    fun hasAccruals(): Boolean

    fun scheduleRemoveAccruals(entity: RemoveAccrualsEntity): Unit?

    suspend fun fetchAllAccruals(): Any?

    fun getInvoicesFlow(): Flow<ResultHolder<SubscriptionListEntity>>

    suspend fun loadInvoices(): Any?

    fun isSubscriptionActive(subscriptionId: String): Boolean

    suspend fun loadAccrualDetails(subscriptionId: String): Any?

    suspend fun findBills(subscriptionId: String): Any?

    suspend fun sendPayment(subscriptionId: String, amount: Int): Any?

    suspend fun updateAccrual(id: Int, name: String): Any?
}
