/*
 * Declares one call, priviNia, that accepts a nullable Loan, so null is valid input.
 */
package ru.telvoro.mainv2

import ru.telvoro.businessmodel.loan.Loan

interface LoanDetailsActions {

    fun priviNia(loan: Loan?)
}
