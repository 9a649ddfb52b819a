/*
 * Fetches transactions for a request and returns an untyped nullable result that callers must
 * cast.
 */
package ru.telvoro.taxdeduction.domain.interactor

import deduction.TaxDeductionRequest

interface TaxDeductionInteractor {
    fun fetchTransactions(request: TaxDeductionRequest): Any?
}
