/*
 * Declares a stable Compose hook that draws one transaction history item with its click callback.
 */
package ru.telvoro.valvorio.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel

@Stable
interface TransactionHistoryContent {

    @Composable
    fun bindTransactionItem(item: TransactionHistoryItemModel, onClick: () -> Unit)
}
