/*
 * Contract for a composable that shows one account's transaction history inside a caller-supplied
 * Modifier.
 */
package ru.telvoro.depositdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface TransactionHistoryActions {
    @Composable
    fun ShowTransactionHistory(account: Long, modifier: Modifier)
}
