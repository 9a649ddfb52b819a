/*
 * Payment contract with one suspending pay call per accrual entity kind (Fns, generic, Ens, Zhku)
 * and one lookup by id. Each of these calls wraps the resulting PaymentEntity, or the failure, in
 * a Result.
 */
package ru.telvoro.taldaza.domain.interactor

import ru.telvoro.taldaza.domain.entity.AccrualPaymentEnsEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentFnsEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentZhkuEntity
import ru.telvoro.taldaza.domain.entity.PaymentEntity

interface TaldaZaInteractor {
    suspend fun payFns(entity: AccrualPaymentFnsEntity): Result<PaymentEntity>
    suspend fun payAccrual(entity: AccrualPaymentEntity): Result<PaymentEntity>
    suspend fun payEns(entity: AccrualPaymentEnsEntity): Result<PaymentEntity>
    suspend fun payZhku(entity: AccrualPaymentZhkuEntity): Result<PaymentEntity>
    suspend fun getPaymentById(paymentId: Long): Result<PaymentEntity>
    /**
     * Unlike the others, this call is synchronous and reports no failure; it returns a plain
     * Double.
     */
    fun getTotalAmount(): Double
}
