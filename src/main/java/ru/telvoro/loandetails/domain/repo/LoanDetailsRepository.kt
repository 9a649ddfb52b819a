/*
 * Suspending data source for one loan's details, agreement, repayment schedule, status and
 * prolongation flag, each looked up by loan id.
 */
package ru.telvoro.loandetails.domain.repo

import ru.telvoro.loandetails.domain.entity.ProlongationRequiredEntity

interface LoanDetailsRepository {
    /**
     * Only this call also takes an account id.
     */
    suspend fun fetchLoanDetails(accountId: String, loanId: String): Any
    suspend fun fetchAgreement(loanId: String): Any
    suspend fun fetchRepaymentSchedule(loanId: String): Any
    suspend fun fetchLoanStatus(loanId: String): Any
    /**
     * Only call here with a concrete result type; the others return Any.
     */
    suspend fun fetchProlongationStatus(loanId: String): ProlongationRequiredEntity
}
