/*
 * Compose contract that draws one transaction history row from an item, an id and a click
 * callback; @Stable lets Compose skip recomposition when these are unchanged.
 */
package ru.telvoro.brarelin.presentation.ui.compose.transactionslist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel

@Stable
interface TransactionItemContent {

    @Composable
    fun renderItem(
        item: TransactionHistoryItemModel,
        id: Long,
        onClick: () -> Unit,
    )
}
