/*
 * Compile-time defaults for the refinancing amount and the term in months.
 */
package ru.telvoro.businessmodel.loan

object LoanRefinDefaultParams {
    const val REFIN_DEFAULT_SUM = 90000L

    const val REFIN_DEFAULT_TERM_MONTHS = 60
}
