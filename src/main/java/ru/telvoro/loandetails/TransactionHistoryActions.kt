package ru.telvoro.loandetails

import androidx.compose.runtime.Composable

/**
 * Shared composable components for transaction history display in loan details.
 */
interface TransactionHistoryActions {
    @Composable
    fun showTransactionHistory(id: String)
}
