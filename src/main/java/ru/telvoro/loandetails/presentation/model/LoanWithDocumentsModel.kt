/*
 * Pairs a loan with its individual-terms document, which is null when absent.
 */
package ru.telvoro.loandetails.presentation.model

import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.personalloanscommon.domain.entity.DocumentEntity

data class LoanWithDocumentsModel(
    val loan: Loan,
    val individualTerms: DocumentEntity?
)
