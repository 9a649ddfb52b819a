/*
 * Declares two restructuring entry points, one keyed by application id and LoanType, the other by
 * provider id and CreditType.
 */
package ru.telvoro.loandetails

import ru.telvoro.businessmodel.loan.CreditType
import ru.telvoro.businessmodel.loan.LoanType

/**
 * Open restructuring screen.
 */
interface RestructuringActions {
    fun openRestructuring(applicationId: String, source: LoanType)
    fun openRestructuringForCredit(providerId: String, source: CreditType)
}
