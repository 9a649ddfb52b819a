package ru.telvoro.loandetails.domain.repo

interface LoanEarlyRepaymentRepository {
    /**
     * Callers may pass a null amount, and implementations decide what null means.
     */
    suspend fun requestEarlyRepayment(loanId: String, amount: Long?): Any
}
