/*
 * Storage contract for accruals: synchronous reads and writes of the accrual list, the current
 * accrual and the account, plus a suspending fetch and suspending payment saves.
 */
package ru.telvoro.taldaza.domain.repo

import ru.telvoro.taldaza.domain.entity.AccrualPaymentEnsEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentFnsEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentZhkuEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.accruals.AccrualModel

interface TaldaZaRepository {
    fun getAccruals() : List<AccrualModel>
    fun saveAccruals(accruals: List<AccrualModel>)
    fun replaceAccruals(accruals : List<AccrualModel>)
    fun getAccrual(): AccrualModel?
    fun saveAccrual(accrualModel: AccrualModel)
    fun getAccount(): Account?
    suspend fun fetchAccruals(): Result<List<AccrualModel>>
    /**
     * There is one save per payment entity kind, and each reports success or failure only through
     * Result<Unit>.
     */
    suspend fun savePayment(enterPinEntity: AccrualPaymentEntity): Result<Unit>
    suspend fun saveZhkuPayment(enterPinEntity: AccrualPaymentZhkuEntity): Result<Unit>
    suspend fun saveFnsPayment(enterPinEntity: AccrualPaymentFnsEntity): Result<Unit>
    suspend fun saveEnsPayment(enterPinEntity: AccrualPaymentEnsEntity): Result<Unit>
    /**
     * Synchronous and returns nothing, so the caller gets no signal for an unknown id.
     */
    fun removePayment(id: Long)
    /**
     * Payments come back as AccrualModel, the same type the accrual methods use.
     */
    fun getPayments(): List<AccrualModel>
}
