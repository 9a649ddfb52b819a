/*
 * Entry points of the restructuring feature: start the flow for a loan, or request the programs or
 * FAQ for a product and credit type.
 */
package ru.telvoro.elvaria

import ru.telvoro.businessmodel.loan.LoanType

interface RestructuringApi {
    fun startFlow(
        loanType: LoanType,
        loanNumber: String,
        productId: String,
        creditType: String,
        programType: String
    )

    fun requestPrograms(productId: String, creditType: String)
    fun requestFaq(creditType: String, loanNumber: String, productId: String)
}
