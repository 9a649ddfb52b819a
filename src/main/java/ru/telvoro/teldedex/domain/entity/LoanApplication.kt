/*
 * Wraps one accepted loan application form so it travels as a single value.
 */
package ru.telvoro.teldedex.domain.entity

data class LoanApplication(
    val applicationForm: AcceptLoanApplicationEntity
)
