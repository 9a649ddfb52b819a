/*
 * Renders a history item in Compose and formats a ZonedDateTime as text.
 */
package ru.telvoro.valvorio

import androidx.compose.runtime.Composable

import java.time.ZonedDateTime

import ru.telvoro.businessmodel.history.TransactionHistoryItemModel

interface TransactionHistoryActions {
    @Composable
    fun showHistoryItem(
        item: TransactionHistoryItemModel,
        sub: Long,
        onClick: (() -> Unit)?
    )

    fun formatHistoryDate(value: ZonedDateTime): String
}
