package ru.telvoro.taxdeduction

import androidx.fragment.app.g0_2
import deduction.TaxDeductionRequest

/**
 * Transaction history contract used by the feature.
 */
interface TransactionHistoryActions {
    /**
     * The result is untyped and nullable, so callers must check for null and cast.
     */
    fun fetchTransactions(request: TaxDeductionRequest): Any?
    fun getFragmentManager(): g0_2
}
