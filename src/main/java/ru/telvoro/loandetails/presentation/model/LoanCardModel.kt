/*
 * Immutable card data for a loan: title and amounts as ready strings, plus the source Loan object.
 */
package ru.telvoro.loandetails.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.loan.Loan

@Immutable
data class LoanCardModel(
    val title: String,
    val leftToPayAmount: String,
    val paymentAmount: String,
    val rawLoan: Loan,
)
