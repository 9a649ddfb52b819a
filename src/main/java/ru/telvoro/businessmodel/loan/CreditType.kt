/*
 * Maps a LoanType to its CreditType; CREDIT_CARD is never returned from here.
 */
package ru.telvoro.businessmodel.loan

import app.logging2.LoggerHolder

enum class CreditType {
    CREDIT_CARD,
    PERSONAL_LOAN,
    MORTGAGE;

    companion object {
        fun getFromLoanType(loanType: LoanType): CreditType? {
            return when (loanType) {
                LoanType.MORT -> MORTGAGE
                LoanType.PL -> PERSONAL_LOAN
                // NONE and AUTO have no credit type, so the loan type is logged verbosely and null
                // is returned.
                LoanType.NONE,
                LoanType.AUTO -> {
                    LoggerHolder.logVerbose(loanType.toString())
                    null
                }
            }
        }
    }
}
