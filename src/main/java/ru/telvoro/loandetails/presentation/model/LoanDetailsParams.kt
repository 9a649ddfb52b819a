/*
 * Parcelable loan-details arguments in which the loan, its id and the deeplink destination may
 * each be null.
 */
package ru.telvoro.loandetails.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.loan.Loan

@Parcelize
data class LoanDetailsParams(
    val loan: Loan?,
    val loanId: String?,
    val destination: LoanDetailsDeeplinkDestination?,
) : Parcelable
