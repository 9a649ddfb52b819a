/*
 * Inputs for signing: the loan application entity together with a PersonalLoanEntryPoint value.
 */
package ru.telvoro.syridor.presentation.model

import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity

data class SigningLoanApplicationParams(
    val entity: LoanAppEntity,
    val entryPoint: PersonalLoanEntryPoint,
)
