/*
 * Contract for opening an account's transaction history by id and type, and for composing a
 * transaction item for an account.
 */
package ru.telvoro.ralbevan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.account.AccountType

interface TransactionHistoryActions {
    fun openTransactionHistory(accountId: Long, accountType: AccountType)
    @Composable
    fun showTransactionItem(accountId: Long, modifier: Modifier)
}
