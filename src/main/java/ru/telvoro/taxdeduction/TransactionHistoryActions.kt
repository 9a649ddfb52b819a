package ru.telvoro.taxdeduction

import androidx.fragment.app.Fragment
import deduction.TaxDeductionRequest

/**
 * Transaction history contract used by the feature.
 */
interface TransactionHistoryActions {
    /**
     * The result is untyped and nullable, so callers must check for null and cast.
     */
    fun fetchTransactions(request: TaxDeductionRequest): Any?
    fun getFragmentManager(): Fragment
}
