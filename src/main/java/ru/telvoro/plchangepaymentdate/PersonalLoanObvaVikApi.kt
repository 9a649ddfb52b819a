/*
 * Entry point that opens the ObvaVik flow for a given loan id.
 */
package ru.telvoro.plchangepaymentdate

interface PersonalLoanObvaVikApi {
    fun openObvaVik(loanId: String)
}
