/*
 * Contract for history display that formats a ZonedDateTime as text and renders one
 * TransactionHistoryItemModel in Compose with a click callback.
 */
package ru.telvoro.brarelin

import androidx.compose.runtime.Composable
import java.time.ZonedDateTime
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel

interface TransactionHistoryActions {
    fun formatDateTime(dateTime: ZonedDateTime): String

    @Composable
    fun showHistoryItem(
        item: TransactionHistoryItemModel,
        lastItemId: Long,
        onClickHistoryItem: () -> Unit,
    )
}
