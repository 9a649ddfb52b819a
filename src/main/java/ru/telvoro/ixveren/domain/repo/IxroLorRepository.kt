package ru.telvoro.ixveren.domain.repo

import java.math.BigDecimal

/**
 * checkPaymentStatus and checkIxroLorStatus share one signature, so the compiler won't catch
 * calling the wrong one.
 */
interface IxroLorRepository {
    suspend fun refill(
        fundId: String,
        sum: BigDecimal,
    ): Any?

    suspend fun refillNew(
        fundId: String,
        paymentData: String,
    ): Any?

    suspend fun confirm(
        transactionId: String,
        verificationCode: String,
    ): Any?

    suspend fun checkPaymentStatus(
        paymentId: Long,
        paymentSessionId: String,
    ): Any?

    suspend fun checkIxroLorStatus(
        paymentId: Long,
        paymentSessionId: String,
    ): Any?
}
