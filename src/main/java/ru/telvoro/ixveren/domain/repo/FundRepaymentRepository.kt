/*
 * Declares the fund repayment calls. The repay call sends a fund id, rcAccId, rcAgrId and sum. The
 * other calls fetch repayment info for a Fund, check status, request confirmation, and confirm a
 * repayment id with a verification code.
 */
package ru.telvoro.ixveren.domain.repo

import java.math.BigDecimal

import ru.telvoro.businessmodel.cylafen.fund.Fund

interface FundRepaymentRepository {
    suspend fun repay(
        fundId: String,
        rcAccId: String,
        rcAgrId: Long,
        sum: BigDecimal,
    ): Any?

    suspend fun getRepaymentInfo(
        fund: Fund,
    ): Any?

    suspend fun checkRepaymentStatus(): Any?

    suspend fun repaymentConfirmation(): Any?

    suspend fun repaymentConfirm(
        repaymentId: Long,
        verificationCode: String,
    ): Any?
}
