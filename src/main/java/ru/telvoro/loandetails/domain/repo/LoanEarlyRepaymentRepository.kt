/*
 * Suspending request for an early-repayment pre-calculation; the amount may be null and the result
 * may be null.
 */
package ru.telvoro.loandetails.domain.repo

import ru.telvoro.loandetails.domain.entity.LoanEarlyRepaymentFullPreCalculationEntity

interface LoanEarlyRepaymentRepository {
    suspend fun requestEarlyRepayment(loanId: String, amount: Long?): LoanEarlyRepaymentFullPreCalculationEntity?
}
