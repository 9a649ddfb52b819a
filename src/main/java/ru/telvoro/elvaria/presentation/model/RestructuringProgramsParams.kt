/*
 * Input for the restructuring programs screen; each of the four fields may be null.
 */
package ru.telvoro.elvaria.presentation.model

import ru.telvoro.businessmodel.loan.LoanType

data class RestructuringProgramsParams(
    val loanNumber: String?,
    val loanType: LoanType?,
    val productId: String?,
    val creditType: String?,
)
